/*
 * Dagger factory for RoomSummaryHolder, which takes no dependencies. create hands out one shared
 * factory kept in InstanceHolder, while every get() builds a new holder.
 */
package im.vector.app.features.home.room.detail.timeline.helper;

import dagger.internal.Factory;

public final class RoomSummaryHolder_Factory implements Factory<RoomSummaryHolder> {
  @Override
  public RoomSummaryHolder get() {
    return newInstance();
  }

  public static RoomSummaryHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomSummaryHolder newInstance() {
    return new RoomSummaryHolder();
  }

  /**
   * The JVM initializes this nested class only once, when it is first used.
   */
  public static final class InstanceHolder {
    private static final RoomSummaryHolder_Factory INSTANCE = new RoomSummaryHolder_Factory();

    private InstanceHolder() {}
  }
}
