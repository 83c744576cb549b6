package im.vector.app.features.settings.push;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
 value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
 comments = "https://github.com/square/AssistedInject"
 )
 public final class PushGatewaysViewModel_AssistedFactory implements PushGatewaysViewModel.Factory {
   private final Provider<Session> session;

   public PushGatewaysViewModel_AssistedFactory(Provider<Session> session) {
     this.session = session;
   }

   @Override
   public PushGatewaysViewModel create(PushGatewayViewState initialState) {
     return new PushGatewaysViewModel(initialState, session.get());
   }
 }
