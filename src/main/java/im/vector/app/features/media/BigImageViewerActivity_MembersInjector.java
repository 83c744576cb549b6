/*
 * Sets the ActiveSessionHolder field of a BigImageViewerActivity from a provider; injectMembers
 * resolves the provider and passes the value to the static setter, which writes the field
 * directly.
 */
package im.vector.app.features.media;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class BigImageViewerActivity_MembersInjector implements MembersInjector<BigImageViewerActivity> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public BigImageViewerActivity_MembersInjector(
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static MembersInjector<BigImageViewerActivity> create(
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new BigImageViewerActivity_MembersInjector(sessionHolderProvider);
  }

  @Override
  public void injectMembers(BigImageViewerActivity instance) {
    // The provider is queried on every call, not once in the constructor, so the holder is
    // whatever the provider returns at injection time.
    injectSessionHolder(instance, sessionHolderProvider.get());
  }

  public static void injectSessionHolder(BigImageViewerActivity instance,
      ActiveSessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }
}
