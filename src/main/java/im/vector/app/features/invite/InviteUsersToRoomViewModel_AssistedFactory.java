package im.vector.app.features.invite;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class InviteUsersToRoomViewModel_AssistedFactory implements InviteUsersToRoomViewModel.Factory {
 private final Provider<Session> session;

 private final Provider<StringProvider> stringProvider;

 public InviteUsersToRoomViewModel_AssistedFactory(Provider<Session> session,
     Provider<StringProvider> stringProvider) {
  this.session = session;
  this.stringProvider = stringProvider;
 }

 @Override
 public InviteUsersToRoomViewModel create(InviteUsersToRoomViewState state) {
  return new InviteUsersToRoomViewModel(state,session.get(),stringProvider.get());}
}
