/*
 * Provides TextPillsUtils instances by resolving the single MentionLinkSpecComparator provider and
 * building a new TextPillsUtils on every get() call; the comparator is not fetched before then.
 */
package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextPillsUtils_Factory implements Factory {
  public final Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider;

  public TextPillsUtils_Factory(
      Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider) {
    this.mentionLinkSpecComparatorProvider = mentionLinkSpecComparatorProvider;
  }

  @Override
  public Object get() {
    return new TextPillsUtils(mentionLinkSpecComparatorProvider.get());
  }
}
