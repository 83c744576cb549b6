package im.vector.app.features.room;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public  final class RequireActiveMembershipViewModel_AssistedFactory implements RequireActiveMembershipViewModel.Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Session> session;

  public RequireActiveMembershipViewModel_AssistedFactory(Provider<StringProvider> stringProvider,
      Provider<Session> session) {
    this.stringProvider = stringProvider;
    this.session = session;
  }

  @Override
  public RequireActiveMembershipViewModel create(RequireActiveMembershipViewState initialState) {
    return new RequireActiveMembershipViewModel(initialState, stringProvider.get(), session.get());
  }
}
