package im.vector.app.features.home.room.detail.search;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class SearchViewModel_AssistedFactory implements SearchViewModel.Factory {

    private final Provider<Session> session;

    public SearchViewModel_AssistedFactory(Provider<Session> session) {
        this.session = session;
    }

    @Override
    public SearchViewModel create(SearchViewState state) {
        return new SearchViewModel(state, session.get());
    }
}
