package im.vector.app.features.home.room.breadcrumbs;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class BreadcrumbsViewModel_AssistedFactory implements BreadcrumbsViewModel.Factory {
  private final Provider<Session> sessionProvider;

  public BreadcrumbsViewModel_AssistedFactory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BreadcrumbsViewModel create(BreadcrumbsViewState viewState) {
    return new BreadcrumbsViewModel(viewState, sessionProvider.get());
  }
}
