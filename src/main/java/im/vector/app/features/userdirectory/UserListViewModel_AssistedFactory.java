package im.vector.app.features.userdirectory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
  value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
  comments = "https://github.com/square/AssistedInject"
)
public final class UserListViewModel_AssistedFactory implements UserListViewModel.Factory {
  private final Provider<Session> session;

  public UserListViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public UserListViewModel create(UserListViewState initialState) {
    return new UserListViewModel(initialState, session.get());
  }
}
