/*
 * Creates a ShortcutsHandler from an Android Context, a HomeRoomListDataSource and a
 * ShortcutCreator. The factory keeps the three providers and resolves all of them on each get()
 * call. It passes the values to newInstance, which calls the constructor.
 */
package im.vector.app.features.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutsHandler_Factory implements Factory<ShortcutsHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeRoomListDataSource> homeRoomListStoreProvider;

  private final Provider<ShortcutCreator> shortcutCreatorProvider;

  public ShortcutsHandler_Factory(Provider<Context> contextProvider,
      Provider<HomeRoomListDataSource> homeRoomListStoreProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    this.contextProvider = contextProvider;
    this.homeRoomListStoreProvider = homeRoomListStoreProvider;
    this.shortcutCreatorProvider = shortcutCreatorProvider;
  }

  @Override
  public ShortcutsHandler get() {
    // If the room list provider is unscoped, this handler gets a different HomeRoomListDataSource
    // from the one the home detail view model sees. That follows because
    // HomeRoomListDataSource_Factory builds a new object on every get().
    return newInstance(contextProvider.get(), homeRoomListStoreProvider.get(), shortcutCreatorProvider.get());
  }

  public static ShortcutsHandler_Factory create(Provider<Context> contextProvider,
      Provider<HomeRoomListDataSource> homeRoomListStoreProvider,
      Provider<ShortcutCreator> shortcutCreatorProvider) {
    return new ShortcutsHandler_Factory(contextProvider, homeRoomListStoreProvider, shortcutCreatorProvider);
  }

  public static ShortcutsHandler newInstance(Context context,
      HomeRoomListDataSource homeRoomListStore, ShortcutCreator shortcutCreator) {
    return new ShortcutsHandler(context, homeRoomListStore, shortcutCreator);
  }
}
