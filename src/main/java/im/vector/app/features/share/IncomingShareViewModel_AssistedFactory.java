package im.vector.app.features.share;

import im.vector.app.features.home.room.list.BreadcrumbsRoomComparator;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class IncomingShareViewModel_AssistedFactory
    implements IncomingShareViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparator;

  public IncomingShareViewModel_AssistedFactory(Provider<Session> session,
      Provider<BreadcrumbsRoomComparator> breadcrumbsRoomComparator) {
    this.session = session;
    this.breadcrumbsRoomComparator = breadcrumbsRoomComparator;
  }

  @Override
  public IncomingShareViewModel create(IncomingShareViewState initialState) {
    return new IncomingShareViewModel(initialState, session.get(), breadcrumbsRoomComparator.get());
  }
}
