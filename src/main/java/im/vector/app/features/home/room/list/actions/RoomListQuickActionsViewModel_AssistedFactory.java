package im.vector.app.features.home.room.list.actions;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class RoomListQuickActionsViewModel_AssistedFactory implements RoomListQuickActionsViewModel.Factory {
  private final Provider<Session> session;

  public RoomListQuickActionsViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public RoomListQuickActionsViewModel create(RoomListQuickActionsState initialState) {
    return new RoomListQuickActionsViewModel(initialState, session.get());
  }
}
