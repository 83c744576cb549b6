/*
 * Supplies ViewReactionsViewModel_AssistedFactory to Dagger. Unlike a factory that resolves its
 * dependencies, get passes the session and date formatter providers themselves into the assisted
 * factory. That factory calls get on them only inside create, when a view model is built from an
 * initial DisplayReactionsViewState.
 */
package im.vector.app.features.home.room.detail.timeline.reactions;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ViewReactionsViewModel_AssistedFactory_Factory implements Factory<ViewReactionsViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public ViewReactionsViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ViewReactionsViewModel_AssistedFactory get() {
    // Because the providers are passed through unresolved, they are queried once per view model
    // created, not once here when the factory is built.
    return newInstance(sessionProvider, dateFormatterProvider);
  }

  public static ViewReactionsViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
    return new ViewReactionsViewModel_AssistedFactory_Factory(sessionProvider, dateFormatterProvider);
  }

  public static ViewReactionsViewModel_AssistedFactory newInstance(Provider<Session> session,
      Provider<VectorDateFormatter> dateFormatter) {
    return new ViewReactionsViewModel_AssistedFactory(session, dateFormatter);
  }
}
