package im.vector.app.features.home.room.detail.timeline.reactions;

import im.vector.app.core.date.VectorDateFormatter;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class ViewReactionsViewModel_AssistedFactory implements ViewReactionsViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<VectorDateFormatter> dateFormatter;

  public ViewReactionsViewModel_AssistedFactory(Provider<Session> session,
      Provider<VectorDateFormatter> dateFormatter) {
    this.session = session;
    this.dateFormatter = dateFormatter;
  }

  @Override
  public ViewReactionsViewModel create(DisplayReactionsViewState initialState) {
    return new ViewReactionsViewModel(initialState, session.get(), dateFormatter.get());
  }
}
