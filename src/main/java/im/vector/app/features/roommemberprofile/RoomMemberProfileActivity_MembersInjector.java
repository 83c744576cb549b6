/*
 * Fills the requireActiveMembershipViewModelFactory field of a RoomMemberProfileActivity that
 * already exists, because the activity gets this dependency by field assignment instead of through
 * its constructor.
 */
package im.vector.app.features.roommemberprofile;

import dagger.MembersInjector;

import im.vector.app.features.room.RequireActiveMembershipViewModel;

import javax.inject.Provider;

public final class RoomMemberProfileActivity_MembersInjector implements MembersInjector<RoomMemberProfileActivity> {
  private final Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider;

  public RoomMemberProfileActivity_MembersInjector(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider) {
    this.requireActiveMembershipViewModelFactoryProvider = requireActiveMembershipViewModelFactoryProvider;
  }

  public static MembersInjector<RoomMemberProfileActivity> create(
      Provider<RequireActiveMembershipViewModel.Factory> requireActiveMembershipViewModelFactoryProvider) {
    return new RoomMemberProfileActivity_MembersInjector(requireActiveMembershipViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomMemberProfileActivity instance) {
    // The provider is queried once for each injectMembers call, and this must run before the
    // activity reads the field.
    injectRequireActiveMembershipViewModelFactory(instance, requireActiveMembershipViewModelFactoryProvider.get());
  }

  /**
   * Static so that a factory already in hand can be assigned without a provider; the direct write
   * needs the field to be non-private and reachable from this package.
   */
  public static void injectRequireActiveMembershipViewModelFactory(
      RoomMemberProfileActivity instance,
      RequireActiveMembershipViewModel.Factory requireActiveMembershipViewModelFactory) {
    instance.requireActiveMembershipViewModelFactory = requireActiveMembershipViewModelFactory;
  }
}
