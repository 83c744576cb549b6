package im.vector.app.features.settings.devtools;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class GossipingEventsPaperTrailViewModel_AssistedFactory implements GossipingEventsPaperTrailViewModel.Factory {
  private final Provider<Session> session;

  public GossipingEventsPaperTrailViewModel_AssistedFactory(Provider<Session> session) {
    this.session = session;
  }

  @Override
  public GossipingEventsPaperTrailViewModel create(GossipingEventsPaperTrailState initialState) {
    return new GossipingEventsPaperTrailViewModel(initialState, session.get());
  }
}
