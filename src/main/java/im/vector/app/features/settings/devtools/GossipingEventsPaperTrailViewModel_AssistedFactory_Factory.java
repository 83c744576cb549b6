/*
 * Supplies GossipingEventsPaperTrailViewModel_AssistedFactory objects bound to a session provider.
 * Passing the provider rather than a Session means that create fetches the session each time it
 * builds a view model from a GossipingEventsPaperTrailState.
 */
package im.vector.app.features.settings.devtools;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class GossipingEventsPaperTrailViewModel_AssistedFactory_Factory implements Factory<GossipingEventsPaperTrailViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  public GossipingEventsPaperTrailViewModel_AssistedFactory_Factory(
      Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GossipingEventsPaperTrailViewModel_AssistedFactory get() {
    // Does not call sessionProvider.get(). Resolving it here would fix one Session into the
    // assisted factory.
    return newInstance(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_AssistedFactory_Factory(sessionProvider);
  }

  public static GossipingEventsPaperTrailViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider) {
    return new GossipingEventsPaperTrailViewModel_AssistedFactory(sessionProvider);
  }
}
