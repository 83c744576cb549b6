/*
 * Provides ChronologicalRoomComparator instances to dagger: create returns one shared factory,
 * held in a holder class that loads lazily, and each get builds a new comparator.
 */
package im.vector.app.features.home.room.list;

import dagger.internal.Factory;

public final class ChronologicalRoomComparator_Factory implements Factory<ChronologicalRoomComparator> {
  @Override
  public ChronologicalRoomComparator get() {
    return newInstance();
  }

  public static ChronologicalRoomComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChronologicalRoomComparator newInstance() {
    return new ChronologicalRoomComparator();
  }

  private static final class InstanceHolder {
    private static final ChronologicalRoomComparator_Factory INSTANCE = new ChronologicalRoomComparator_Factory();
  }
}
