package im.vector.app.features.home;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.grouplist.SelectedGroupDataSource;
import im.vector.app.features.ui.UiStateRepository;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.session.Session;

@Generated(
  value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
  comments = "https://github.com/square/AssistedInject"
)
public final class HomeDetailViewModel_AssistedFactory implements HomeDetailViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<UiStateRepository> uiStateRepository;

  private final Provider<SelectedGroupDataSource> selectedGroupStore;

  private final Provider<HomeRoomListDataSource> homeRoomListStore;

  private final Provider<StringProvider> stringProvider;

  public HomeDetailViewModel_AssistedFactory(Provider<Session> session,
      Provider<UiStateRepository> uiStateRepository,
      Provider<SelectedGroupDataSource> selectedGroupStore,
      Provider<HomeRoomListDataSource> homeRoomListStore, Provider<StringProvider> stringProvider) {
    this.session = session;
    this.uiStateRepository = uiStateRepository;
    this.selectedGroupStore = selectedGroupStore;
    this.homeRoomListStore = homeRoomListStore;
    this.stringProvider = stringProvider;
  }

  @Override
  public HomeDetailViewModel create(HomeDetailViewState initialState) {
    return new HomeDetailViewModel(initialState, session.get(), uiStateRepository.get(), selectedGroupStore.get(), homeRoomListStore.get(), stringProvider.get());
  }
}
