package im.vector.app.features.grouplist;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
  value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
  comments = "https://github.com/square/AssistedInject"
)
public final class GroupListViewModel_AssistedFactory implements GroupListViewModel.Factory {
  private final Provider<SelectedGroupDataSource> selectedGroupStore;

  private final Provider<Session> session;

  private final Provider<StringProvider> stringProvider;

  public GroupListViewModel_AssistedFactory(Provider<SelectedGroupDataSource> selectedGroupStore,
      Provider<Session> session, Provider<StringProvider> stringProvider) {
    this.selectedGroupStore = selectedGroupStore;
    this.session = session;
    this.stringProvider = stringProvider;
  }

  @Override
  public GroupListViewModel create(GroupListViewState initialState) {
    return new GroupListViewModel(initialState, selectedGroupStore.get(), session.get(), stringProvider.get());
  }
}
