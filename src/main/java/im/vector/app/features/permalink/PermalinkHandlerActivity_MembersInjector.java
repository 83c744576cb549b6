/*
 * Fills the two injected fields of a PermalinkHandlerActivity from the providers this injector
 * holds. injectMembers takes one value from each provider and passes it to a static setter, which
 * assigns the field directly. The static setters can also be called on their own with values
 * already at hand.
 */
package im.vector.app.features.permalink;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;

import javax.inject.Provider;

public final class PermalinkHandlerActivity_MembersInjector implements MembersInjector<PermalinkHandlerActivity> {
  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public PermalinkHandlerActivity_MembersInjector(
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.permalinkHandlerProvider = permalinkHandlerProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  public static MembersInjector<PermalinkHandlerActivity> create(
      Provider<PermalinkHandler> permalinkHandlerProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    return new PermalinkHandlerActivity_MembersInjector(permalinkHandlerProvider, sessionHolderProvider);
  }

  @Override
  public void injectMembers(PermalinkHandlerActivity instance) {
    // The permalink handler is set before the session holder, and both providers are queried again
    // on every injectMembers call.
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
    injectSessionHolder(instance, sessionHolderProvider.get());
  }

  public static void injectPermalinkHandler(PermalinkHandlerActivity instance,
      PermalinkHandler permalinkHandler) {
    // Assigns the field directly, so the field must stay visible from this package or this line
    // stops compiling.
    instance.permalinkHandler = permalinkHandler;
  }

  public static void injectSessionHolder(PermalinkHandlerActivity instance,
      ActiveSessionHolder sessionHolder) {
    instance.sessionHolder = sessionHolder;
  }
}
