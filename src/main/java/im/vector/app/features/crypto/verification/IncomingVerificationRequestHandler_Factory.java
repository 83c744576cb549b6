/*
 * Builds IncomingVerificationRequestHandler objects for Dagger. The factory holds a provider for
 * the Android Context and one for PopupAlertManager, and each get() resolves both and passes them
 * to the handler's constructor.
 */
package im.vector.app.features.crypto.verification;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.features.popup.PopupAlertManager;

import javax.inject.Provider;

public final class IncomingVerificationRequestHandler_Factory implements Factory<IncomingVerificationRequestHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  public IncomingVerificationRequestHandler_Factory(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider) {
    this.contextProvider = contextProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
  }

  @Override
  public IncomingVerificationRequestHandler get() {
    // Each call resolves both providers again and constructs a new handler with the new operator.
    // The context comes first and the alert manager second, matching the constructor's parameter
    // order.
    return newInstance(contextProvider.get(), popupAlertManagerProvider.get());
  }

  public static IncomingVerificationRequestHandler_Factory create(Provider<Context> contextProvider,
      Provider<PopupAlertManager> popupAlertManagerProvider) {
    return new IncomingVerificationRequestHandler_Factory(contextProvider, popupAlertManagerProvider);
  }

  public static IncomingVerificationRequestHandler newInstance(Context context,
      PopupAlertManager popupAlertManager) {
    return new IncomingVerificationRequestHandler(context, popupAlertManager);
  }
}
