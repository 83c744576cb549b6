/*
 * Supplies a LinkHandlerActivity with its session holder, error formatter and permalink handler by
 * writing three fields on an existing instance. The providers are stored at construction.
 * injectMembers draws one value from each and hands it to a static setter, and those setters can
 * also be used alone.
 */
package im.vector.app.features.link;

import dagger.MembersInjector;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.permalink.PermalinkHandler;

import javax.inject.Provider;

public final class LinkHandlerActivity_MembersInjector implements MembersInjector<LinkHandlerActivity> {
  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<PermalinkHandler> permalinkHandlerProvider;

  public LinkHandlerActivity_MembersInjector(Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    this.sessionHolderProvider = sessionHolderProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.permalinkHandlerProvider = permalinkHandlerProvider;
  }

  public static MembersInjector<LinkHandlerActivity> create(
      Provider<ActiveSessionHolder> sessionHolderProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<PermalinkHandler> permalinkHandlerProvider) {
    // Does the same as the constructor but returns the MembersInjector interface, so callers don't
    // depend on this class.
    return new LinkHandlerActivity_MembersInjector(sessionHolderProvider, errorFormatterProvider, permalinkHandlerProvider);
  }

  @Override
  public void injectMembers(LinkHandlerActivity instance) {
    // get() runs fresh on each injection, so every activity receives whatever its provider yields
    // at that moment.
    injectSessionHolder(instance, sessionHolderProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
    injectPermalinkHandler(instance, permalinkHandlerProvider.get());
  }

  public static void injectSessionHolder(LinkHandlerActivity instance,
      ActiveSessionHolder sessionHolder) {
    // Assigns the value without a null check. The target field must remain non-private for this
    // same-package write to compile.
    instance.sessionHolder = sessionHolder;
  }

  public static void injectErrorFormatter(LinkHandlerActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectPermalinkHandler(LinkHandlerActivity instance,
      PermalinkHandler permalinkHandler) {
    instance.permalinkHandler = permalinkHandler;
  }
}
