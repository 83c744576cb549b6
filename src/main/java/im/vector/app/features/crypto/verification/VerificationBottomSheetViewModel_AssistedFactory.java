package im.vector.app.features.crypto.verification;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class VerificationBottomSheetViewModel_AssistedFactory implements VerificationBottomSheetViewModel.Factory {
  private final javax.inject.Provider<Session> session;

  private final javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final javax.inject.Provider<StringProvider> stringProvider;

  public VerificationBottomSheetViewModel_AssistedFactory(javax.inject.Provider<Session> session,
      javax.inject.Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    this.session = session;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public VerificationBottomSheetViewModel create(VerificationBottomSheetViewState state,
      VerificationBottomSheet.VerificationArgs verificationArgs) {
    return new VerificationBottomSheetViewModel(state, verificationArgs, session.get(), supportedVerificationMethodsProvider.get(), stringProvider.get());
  }
}
