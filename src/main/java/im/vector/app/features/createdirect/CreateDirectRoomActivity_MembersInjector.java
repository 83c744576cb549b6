/*
 * Fills four dependency fields of a CreateDirectRoomActivity from Dagger providers. The providers
 * are stored once, through the constructor or create, and each injectMembers call asks every
 * provider for a value and hands it to the matching static setter, which assigns the activity's
 * field directly. The setters can also be called alone with a ready value, so one field can be set
 * without any provider.
 */
package im.vector.app.features.createdirect;

import dagger.MembersInjector;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.userdirectory.UserListViewModel;

import javax.inject.Provider;

public final class CreateDirectRoomActivity_MembersInjector implements MembersInjector<CreateDirectRoomActivity> {
  /**
   * Each of the four providers stays unresolved until injection, so values are fetched on every
   * injectMembers call rather than when the injector is built.
   */
  private final Provider<UserListViewModel.Factory> userListViewModelFactoryProvider;

  private final Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider;

  private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public CreateDirectRoomActivity_MembersInjector(
      Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
      Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider,
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.userListViewModelFactoryProvider = userListViewModelFactoryProvider;
    this.createDirectRoomViewModelFactoryProvider = createDirectRoomViewModelFactoryProvider;
    this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  public static MembersInjector<CreateDirectRoomActivity> create(
      Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
      Provider<CreateDirectRoomViewModel.Factory> createDirectRoomViewModelFactoryProvider,
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    // Returns a new injector on every call; nothing is cached between calls.
    return new CreateDirectRoomActivity_MembersInjector(userListViewModelFactoryProvider, createDirectRoomViewModelFactoryProvider, contactsBookViewModelFactoryProvider, errorFormatterProvider);
  }

  @Override
  public void injectMembers(CreateDirectRoomActivity instance) {
    // Each provider's get runs just before its own setter, so if the third provider throws, the
    // first two fields are already set and the last two stay unset.
    injectUserListViewModelFactory(instance, userListViewModelFactoryProvider.get());
    injectCreateDirectRoomViewModelFactory(instance, createDirectRoomViewModelFactoryProvider.get());
    injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves the activity holding a null
   * factory.
   */
  public static void injectUserListViewModelFactory(CreateDirectRoomActivity instance,
      UserListViewModel.Factory userListViewModelFactory) {
    instance.userListViewModelFactory = userListViewModelFactory;
  }

  public static void injectCreateDirectRoomViewModelFactory(CreateDirectRoomActivity instance,
      CreateDirectRoomViewModel.Factory createDirectRoomViewModelFactory) {
    instance.createDirectRoomViewModelFactory = createDirectRoomViewModelFactory;
  }

  public static void injectContactsBookViewModelFactory(CreateDirectRoomActivity instance,
      ContactsBookViewModel.Factory contactsBookViewModelFactory) {
    instance.contactsBookViewModelFactory = contactsBookViewModelFactory;
  }

  public static void injectErrorFormatter(CreateDirectRoomActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
