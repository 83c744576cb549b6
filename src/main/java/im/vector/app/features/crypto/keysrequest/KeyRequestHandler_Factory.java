/*
 * Dagger factory for KeyRequestHandler. It holds one provider for each constructor parameter and
 * builds a new handler from them on every get. create wraps given providers in a factory, and
 * newInstance calls the constructor directly with ready values.
 */
package im.vector.app.features.crypto.keysrequest;

import android.content.Context;
import dagger.internal.Factory;
import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.features.popup.PopupAlertManager;
import javax.inject.Provider;

public final class KeyRequestHandler_Factory implements Factory<KeyRequestHandler> {
  /**
   * Each provider is queried anew on every get, so the handler takes whatever that provider
   * returns each time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PopupAlertManager> popupAlertManagerProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public KeyRequestHandler_Factory(Provider<Context> contextProvider, Provider<PopupAlertManager> popupAlertManagerProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.popupAlertManagerProvider = popupAlertManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public KeyRequestHandler get() {
    // Every call builds a new handler, so any scoping comes from the component, not from this
    // factory.
    return newInstance(contextProvider.get(), popupAlertManagerProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static KeyRequestHandler_Factory create(Provider<Context> contextProvider, Provider<PopupAlertManager> popupAlertManagerProvider, Provider<VectorDateFormatter> dateFormatterProvider) {
    return new KeyRequestHandler_Factory(contextProvider, popupAlertManagerProvider, dateFormatterProvider);
  }

  /**
   * Gives the same result as get with values already in hand, bypassing the providers.
   */
  public static KeyRequestHandler newInstance(Context context, PopupAlertManager popupAlertManager, VectorDateFormatter dateFormatter) {
    return new KeyRequestHandler(context, popupAlertManager, dateFormatter);
  }
}
