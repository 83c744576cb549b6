package im.vector.app.features.home.room.detail.timeline.edithistory;

import im.vector.app.core.date.VectorDateFormatter;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class ViewEditHistoryViewModel_AssistedFactory implements ViewEditHistoryViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<VectorDateFormatter> dateFormatter;

  public ViewEditHistoryViewModel_AssistedFactory(Provider<Session> session,
      Provider<VectorDateFormatter> dateFormatter) {
    this.session = session;
    this.dateFormatter = dateFormatter;
  }

  @Override
  public ViewEditHistoryViewModel create(ViewEditHistoryViewState initialState) {
    return new ViewEditHistoryViewModel(initialState, session.get(), dateFormatter.get());
  }
}
