package im.vector.app.features.settings.devtools;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class AccountDataViewModel_AssistedFactory implements AccountDataViewModel.Factory {
  private final Provider<Session> session;

  public AccountDataViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public AccountDataViewModel create(AccountDataViewState initialState) {
    return new AccountDataViewModel(initialState, session.get());
  }
}
