/*
 * Dagger factory that makes a new MarkdownParser on each get(), using the TextPillsUtils its
 * provider returns at that call.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.send.pills.TextPillsUtils;

public final class MarkdownParser_Factory implements Factory<MarkdownParser> {
  private final Provider<TextPillsUtils> textPillsUtilsProvider;

  public MarkdownParser_Factory(Provider<TextPillsUtils> textPillsUtilsProvider) {
    this.textPillsUtilsProvider = textPillsUtilsProvider;
  }

  @Override
  public MarkdownParser get() {
    return new MarkdownParser(textPillsUtilsProvider.get());
  }
}
