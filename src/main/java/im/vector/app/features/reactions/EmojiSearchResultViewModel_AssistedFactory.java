package im.vector.app.features.reactions;

import im.vector.app.features.reactions.data.EmojiDataSource;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class EmojiSearchResultViewModel_AssistedFactory implements EmojiSearchResultViewModel.Factory {
  private final Provider<EmojiDataSource> dataSource;

  public EmojiSearchResultViewModel_AssistedFactory(Provider<EmojiDataSource> dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public EmojiSearchResultViewModel create(EmojiSearchResultViewState initialState) {
    return new EmojiSearchResultViewModel(initialState, dataSource.get());
  }
}
