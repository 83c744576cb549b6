/*
 * Provides IncomingShareViewModel_AssistedFactory, which combines a caller-supplied
 * IncomingShareViewState with the Session and BreadcrumbsRoomComparator taken from the graph.
 */
package im.vector.app.features.share;

import dagger.internal.Factory;

import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class IncomingShareViewModel_AssistedFactory_Factory implements Factory<IncomingShareViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider;

  public IncomingShareViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    this.sessionProvider = sessionProvider;
    this.breadcrumbsRoomComparatorProvider = breadcrumbsRoomComparatorProvider;
  }

  /**
   * Hands over the providers unresolved; the assisted factory calls get on both inside create, so
   * each view model built picks up whatever Session and comparator the providers return at that
   * moment.
   */
  @Override
  public IncomingShareViewModel_AssistedFactory get() {
    return newInstance(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  public static IncomingShareViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_AssistedFactory_Factory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }

  /**
   * Takes providers rather than values, unlike a plain factory's newInstance, because the assisted
   * factory defers resolution until create is called.
   */
  public static IncomingShareViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparatorProvider) {
    return new IncomingShareViewModel_AssistedFactory(sessionProvider, breadcrumbsRoomComparatorProvider);
  }
}
