package org.gallarel.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

/**
 * Factory for MentionLinkSpecComparator: it takes nothing, so one shared factory serves.
 */
public final class MentionLinkSpecComparator_Factory implements Factory<MentionLinkSpecComparator> {
  @Override
  public MentionLinkSpecComparator get() {
    return new MentionLinkSpecComparator();
  }

  public static MentionLinkSpecComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final MentionLinkSpecComparator_Factory INSTANCE = new MentionLinkSpecComparator_Factory();
  }
}
