package im.vector.app.features.widgets.permissions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class RoomWidgetPermissionViewModel_AssistedFactory implements RoomWidgetPermissionViewModel.Factory {
  private final Provider<Session> session;

  public RoomWidgetPermissionViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomWidgetPermissionViewModel create(RoomWidgetPermissionViewState initialState) {
    return new RoomWidgetPermissionViewModel(initialState, session.get());
  }
}
