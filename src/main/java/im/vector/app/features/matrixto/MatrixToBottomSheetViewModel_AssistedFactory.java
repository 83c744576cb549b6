package im.vector.app.features.matrixto;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class MatrixToBottomSheetViewModel_AssistedFactory implements MatrixToBottomSheetViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RawService> rawService;

  public MatrixToBottomSheetViewModel_AssistedFactory(Provider<Session> session,
      Provider<StringProvider> stringProvider, Provider<RawService> rawService) {
    this.session = session;
    this.stringProvider = stringProvider;
    this.rawService = rawService;
  }

  @Override
  public MatrixToBottomSheetViewModel create(MatrixToBottomSheetState initialState) {
    return new MatrixToBottomSheetViewModel(initialState, session.get(), stringProvider.get(), rawService.get());
  }
}
