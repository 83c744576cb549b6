package im.vector.app.features.settings.locale;

import im.vector.app.features.configuration.VectorConfiguration;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class LocalePickerViewModel_AssistedFactory implements LocalePickerViewModel.Factory {
  private final Provider<VectorConfiguration> vectorConfiguration;

  public LocalePickerViewModel_AssistedFactory(Provider<VectorConfiguration> vectorConfiguration) {
    this.vectorConfiguration = vectorConfiguration;
  }

  @Override
  public LocalePickerViewModel create(LocalePickerViewState initialState) {
    return new LocalePickerViewModel(initialState, vectorConfiguration.get());
  }
}
