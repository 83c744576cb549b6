/*
 * Supplies ViewEditHistoryViewModel_AssistedFactory objects for Dagger. Unlike the other factories
 * here, get does not resolve its providers; it hands the Provider objects themselves to
 * newInstance.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ViewEditHistoryViewModel_AssistedFactory_Factory implements Factory<ViewEditHistoryViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public ViewEditHistoryViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ViewEditHistoryViewModel_AssistedFactory get() {
    // Passing providers rather than values defers the lookup. The assisted factory calls
    // session.get() and dateFormatter.get() inside its create method, so each view model gets the
    // values current at the time it is created, alongside its initial state.
    return newInstance(sessionProvider, dateFormatterProvider);
  }

  public static ViewEditHistoryViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
    return new ViewEditHistoryViewModel_AssistedFactory_Factory(sessionProvider, dateFormatterProvider);
  }

  public static ViewEditHistoryViewModel_AssistedFactory newInstance(
      Provider<Session> session, Provider<VectorDateFormatter> dateFormatter) {
    return new ViewEditHistoryViewModel_AssistedFactory(session, dateFormatter);
  }
}
