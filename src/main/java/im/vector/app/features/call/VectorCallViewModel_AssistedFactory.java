package im.vector.app.features.call;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class VectorCallViewModel_AssistedFactory implements VectorCallViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManager;

  private final Provider<CallProximityManager> proximityManager;

  public VectorCallViewModel_AssistedFactory(Provider<Session> session,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManager,
      Provider<CallProximityManager> proximityManager) {
    this.session = session;
    this.webRtcPeerConnectionManager = webRtcPeerConnectionManager;
    this.proximityManager = proximityManager;
  }

  @Override
  public VectorCallViewModel create(VectorCallViewState initialState, CallArgs args) {
    return new VectorCallViewModel(initialState, args, session.get(), webRtcPeerConnectionManager.get(), proximityManager.get());
  }
}
