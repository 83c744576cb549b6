/*
 * Builds a LocalEchoEventFactory on demand from seven injected providers covering the Android
 * context, the user id, string lookup, markdown parsing, pill handling, the local echo repository
 * and permalinks. The constructor only stores the providers, and nothing is resolved until get().
 */
package org.gallarel.android.sdk.internal.session.room.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.permalinks.PermalinkFactory;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.gallarel.android.sdk.internal.util.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalEchoEventFactory_Factory implements Factory {
  public final Provider<Context> contextProvider;

  // The user id comes from a Provider<String>, so its value is read at get() time, not when this
  // factory is built.
  public final Provider<String> userIdProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<MarkdownParser> markdownParserProvider;

  public final Provider<TextPillsUtils> textPillsUtilsProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public final Provider<PermalinkFactory> permalinkFactoryProvider;

  public LocalEchoEventFactory_Factory(Provider<Context> contextProvider,
      Provider<String> userIdProvider, Provider<StringProvider> stringProvider,
      Provider<MarkdownParser> markdownParserProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider,
      Provider<PermalinkFactory> permalinkFactoryProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.stringProvider = stringProvider;
    this.markdownParserProvider = markdownParserProvider;
    this.textPillsUtilsProvider = textPillsUtilsProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
    this.permalinkFactoryProvider = permalinkFactoryProvider;
  }

  @Override
  public Object get() {
    // Each call resolves every provider again, left to right as Java evaluates arguments, and
    // constructs a fresh LocalEchoEventFactory. This class keeps no instance, so any sharing
    // depends on what the providers themselves return.
    return new LocalEchoEventFactory(contextProvider.get(), userIdProvider.get(), stringProvider.get(), markdownParserProvider.get(), textPillsUtilsProvider.get(), localEchoRepositoryProvider.get(), permalinkFactoryProvider.get());
  }
}
