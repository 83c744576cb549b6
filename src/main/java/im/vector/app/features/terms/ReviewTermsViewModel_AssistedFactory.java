package im.vector.app.features.terms;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class ReviewTermsViewModel_AssistedFactory implements ReviewTermsViewModel.Factory {
    private final Provider<Session> session;

    public ReviewTermsViewModel_AssistedFactory(Provider<Session> provider) {
        this.session = provider;
    }

    public ReviewTermsViewModel create(ReviewTermsViewState reviewTermsViewState) {
        return new ReviewTermsViewModel(reviewTermsViewState, this.session.get());
    }
}
