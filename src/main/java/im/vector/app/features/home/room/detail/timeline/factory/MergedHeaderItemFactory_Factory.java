/*
 * Supplies MergedHeaderItemFactory objects to a Dagger graph from four javax.inject Providers
 * stored at construction. create() only wraps the providers, and nothing is resolved until get()
 * is called. get() then asks each provider for one value and passes them to newInstance, which
 * calls the constructor. Because newInstance always uses new, every get() returns a fresh
 * MergedHeaderItemFactory; whether its four dependencies are shared depends on how the bindings
 * behind the providers are scoped.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;

import javax.inject.Provider;

public final class MergedHeaderItemFactory_Factory implements Factory<MergedHeaderItemFactory> {
  private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<AvatarSizeProvider> avatarSizeProvider;

  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  public MergedHeaderItemFactory_Factory(Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider) {
    this.activeSessionHolderProvider = activeSessionHolderProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.avatarSizeProvider = avatarSizeProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
  }

  @Override
  public MergedHeaderItemFactory get() {
    // Each call reads the providers once, in constructor-parameter order; this class caches none
    // of their values.
    return newInstance(activeSessionHolderProvider.get(), avatarRendererProvider.get(), avatarSizeProvider.get(), roomSummaryHolderProvider.get());
  }

  public static MergedHeaderItemFactory_Factory create(
      Provider<ActiveSessionHolder> activeSessionHolderProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<AvatarSizeProvider> avatarSizeProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider) {
    return new MergedHeaderItemFactory_Factory(activeSessionHolderProvider, avatarRendererProvider, avatarSizeProvider, roomSummaryHolderProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the object without going through any
   * provider.
   */
  public static MergedHeaderItemFactory newInstance(ActiveSessionHolder activeSessionHolder,
      AvatarRenderer avatarRenderer, AvatarSizeProvider avatarSizeProvider,
      RoomSummaryHolder roomSummaryHolder) {
    return new MergedHeaderItemFactory(activeSessionHolder, avatarRenderer, avatarSizeProvider, roomSummaryHolder);
  }
}
