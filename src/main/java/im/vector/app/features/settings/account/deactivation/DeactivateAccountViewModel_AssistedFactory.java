package im.vector.app.features.settings.account.deactivation;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DeactivateAccountViewModel_AssistedFactory implements DeactivateAccountViewModel.Factory {
    private final Provider<Session> session;

    public DeactivateAccountViewModel_AssistedFactory(Provider<Session> session) {
        this.session = session;
    }

    @Override
    public DeactivateAccountViewModel create(DeactivateAccountViewState initialState) {
        return new DeactivateAccountViewModel(initialState, session.get());
    }
}
