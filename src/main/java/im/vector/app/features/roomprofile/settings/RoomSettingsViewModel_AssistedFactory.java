package im.vector.app.features.roomprofile.settings;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class RoomSettingsViewModel_AssistedFactory implements RoomSettingsViewModel.Factory {
  private final Provider<Session> session;

  public RoomSettingsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomSettingsViewModel create(RoomSettingsViewState initialState) {
    return new RoomSettingsViewModel(initialState, session.get());
  }
}
