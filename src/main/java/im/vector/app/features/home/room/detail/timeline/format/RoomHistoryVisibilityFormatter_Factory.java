/*
 * Builds a RoomHistoryVisibilityFormatter for the dependency graph. get reads a StringProvider
 * from the provider passed to create, then builds the formatter through newInstance.
 */
package im.vector.app.features.home.room.detail.timeline.format;

import dagger.internal.Factory;
import im.vector.app.core.resources.StringProvider;
import javax.inject.Provider;

public final class RoomHistoryVisibilityFormatter_Factory implements Factory<RoomHistoryVisibilityFormatter> {
  private final Provider<StringProvider> stringProviderProvider;

  public RoomHistoryVisibilityFormatter_Factory(Provider<StringProvider> stringProviderProvider) {
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public RoomHistoryVisibilityFormatter get() {
    // Each call asks the provider again and returns a new formatter; nothing is cached here.
    return newInstance(stringProviderProvider.get());
  }

  public static RoomHistoryVisibilityFormatter_Factory create(Provider<StringProvider> stringProviderProvider) {
    return new RoomHistoryVisibilityFormatter_Factory(stringProviderProvider);
  }

  /**
   * Builds a formatter directly from a StringProvider, with no provider involved.
   */
  public static RoomHistoryVisibilityFormatter newInstance(StringProvider stringProvider) {
    return new RoomHistoryVisibilityFormatter(stringProvider);
  }
}
