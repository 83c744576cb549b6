/*
 * Builds RoomDirectoryPickerController objects for Dagger. The constructor only stores the three
 * Provider fields. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the controller's constructor. create is the static entry point that
 * wraps the providers. newInstance can also be called directly when the three dependencies are
 * already in hand.
 */
package im.vector.app.features.roomdirectory.picker;

import dagger.internal.Factory;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

public final class RoomDirectoryPickerController_Factory implements Factory<RoomDirectoryPickerController> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider;

  public RoomDirectoryPickerController_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.roomDirectoryListCreatorProvider = roomDirectoryListCreatorProvider;
  }

  @Override
  public RoomDirectoryPickerController get() {
    // The providers are asked in constructor-argument order, once per get(). Whether the same
    // StringProvider or ErrorFormatter instance comes back each time depends on how each provider
    // is scoped, not on this class.
    return newInstance(stringProvider.get(), errorFormatterProvider.get(), roomDirectoryListCreatorProvider.get());
  }

  public static RoomDirectoryPickerController_Factory create(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<RoomDirectoryListCreator> roomDirectoryListCreatorProvider) {
    return new RoomDirectoryPickerController_Factory(stringProvider, errorFormatterProvider, roomDirectoryListCreatorProvider);
  }

  public static RoomDirectoryPickerController newInstance(StringProvider stringProvider,
      ErrorFormatter errorFormatter, RoomDirectoryListCreator roomDirectoryListCreator) {
    return new RoomDirectoryPickerController(stringProvider, errorFormatter, roomDirectoryListCreator);
  }
}
