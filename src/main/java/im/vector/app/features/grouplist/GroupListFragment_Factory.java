/*
 * Builds GroupListFragment instances for Dagger. get() pulls a view-model factory and a summary
 * controller from the two providers on every call and hands them to the fragment constructor. The
 * static create and newInstance methods let callers wire providers or pass ready dependencies
 * directly.
 */
package im.vector.app.features.grouplist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupListFragment_Factory implements Factory<GroupListFragment> {
  private final Provider<GroupListViewModel.Factory> groupListViewModelFactoryProvider;

  private final Provider<GroupSummaryController> groupControllerProvider;

  public GroupListFragment_Factory(
      Provider<GroupListViewModel.Factory> groupListViewModelFactoryProvider,
      Provider<GroupSummaryController> groupControllerProvider) {
    this.groupListViewModelFactoryProvider = groupListViewModelFactoryProvider;
    this.groupControllerProvider = groupControllerProvider;
  }

  @Override
  public GroupListFragment get() {
    // Both providers are resolved again on each call, so whether fragments share these
    // dependencies depends on how the providers are scoped, not on this class.
    return newInstance(groupListViewModelFactoryProvider.get(), groupControllerProvider.get());
  }

  public static GroupListFragment_Factory create(
      Provider<GroupListViewModel.Factory> groupListViewModelFactoryProvider,
      Provider<GroupSummaryController> groupControllerProvider) {
    return new GroupListFragment_Factory(groupListViewModelFactoryProvider, groupControllerProvider);
  }

  public static GroupListFragment newInstance(GroupListViewModel.Factory groupListViewModelFactory,
      GroupSummaryController groupController) {
    return new GroupListFragment(groupListViewModelFactory, groupController);
  }
}
