/*
 * Fills in the dependencies of an InviteUsersToRoomActivity that already exists by assigning four
 * of its fields, one for each stored Provider. The constructor or create stores the providers.
 * injectMembers then pulls one value from each provider and passes it to the matching static
 * inject method, which writes the field directly. Those static methods can also be called on their
 * own to set a single field, for example with a test double.
 */
package im.vector.app.features.invite;

import dagger.MembersInjector;

import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.features.contactsbook.ContactsBookViewModel;
import im.vector.app.features.userdirectory.UserListViewModel;

import javax.inject.Provider;

public final class InviteUsersToRoomActivity_MembersInjector implements MembersInjector<InviteUsersToRoomActivity> {
  private final Provider<UserListViewModel.Factory> userListViewModelFactoryProvider;

  private final Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider;

  private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public InviteUsersToRoomActivity_MembersInjector(
      Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
      Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider,
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.userListViewModelFactoryProvider = userListViewModelFactoryProvider;
    this.inviteUsersToRoomViewModelFactoryProvider = inviteUsersToRoomViewModelFactoryProvider;
    this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<InviteUsersToRoomActivity> create(
      Provider<UserListViewModel.Factory> userListViewModelFactoryProvider,
      Provider<InviteUsersToRoomViewModel.Factory> inviteUsersToRoomViewModelFactoryProvider,
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new InviteUsersToRoomActivity_MembersInjector(userListViewModelFactoryProvider, inviteUsersToRoomViewModelFactoryProvider, contactsBookViewModelFactoryProvider, errorFormatterProvider);
  }

  @Override
  public void injectMembers(InviteUsersToRoomActivity instance) {
    // Every injectMembers call runs each provider's get() again, so whether two activities share
    // one factory instance depends on the provider. The four writes are independent, and none
    // reads another field.
    injectUserListViewModelFactory(instance, userListViewModelFactoryProvider.get());
    injectInviteUsersToRoomViewModelFactory(instance, inviteUsersToRoomViewModelFactoryProvider.get());
    injectContactsBookViewModelFactory(instance, contactsBookViewModelFactoryProvider.get());
    injectErrorFormatter(instance, errorFormatterProvider.get());
  }

  public static void injectUserListViewModelFactory(InviteUsersToRoomActivity instance,
      UserListViewModel.Factory userListViewModelFactory) {
    // This is a plain field write with no null check. The activity's field must stay visible from
    // this package for the assignment to compile.
    instance.userListViewModelFactory = userListViewModelFactory;
  }

  public static void injectInviteUsersToRoomViewModelFactory(InviteUsersToRoomActivity instance,
      InviteUsersToRoomViewModel.Factory inviteUsersToRoomViewModelFactory) {
    instance.inviteUsersToRoomViewModelFactory = inviteUsersToRoomViewModelFactory;
  }

  public static void injectContactsBookViewModelFactory(InviteUsersToRoomActivity instance,
      ContactsBookViewModel.Factory contactsBookViewModelFactory) {
    instance.contactsBookViewModelFactory = contactsBookViewModelFactory;
  }

  public static void injectErrorFormatter(InviteUsersToRoomActivity instance,
      ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }
}
