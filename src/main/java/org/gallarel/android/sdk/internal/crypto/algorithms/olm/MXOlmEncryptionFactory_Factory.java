/*
 * Builds MXOlmEncryptionFactory instances for the dependency graph from six injected providers.
 * The constructor only stores the providers and resolves nothing. Each get() call asks every
 * provider for its value in field order and passes the results positionally to the
 * MXOlmEncryptionFactory constructor. The class caches nothing, so whether repeated get() calls
 * share dependencies depends only on what each provider returns.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForUsersAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class MXOlmEncryptionFactory_Factory implements Factory<MXOlmEncryptionFactory> {
  /**
   * The provider fields are final and written once in the constructor, so a factory's wiring
   * cannot change after it is built.
   */
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<EnsureOlmSessionsForUsersAction>
      ensureOlmSessionsForUsersActionProvider;

  public MXOlmEncryptionFactory_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<EnsureOlmSessionsForUsersAction> ensureOlmSessionsForUsersActionProvider) {
    // Providers are stored without null checks; a null one shows up as a NullPointerException only
    // when get() calls it.
    this.olmDeviceProvider = olmDeviceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.ensureOlmSessionsForUsersActionProvider = ensureOlmSessionsForUsersActionProvider;
  }

  @Override
  public MXOlmEncryptionFactory get() {
    // A provider that throws here aborts get() before any MXOlmEncryptionFactory is created, and
    // providers later in the list are never asked.
    return new MXOlmEncryptionFactory(olmDeviceProvider.get(), cryptoStoreProvider.get(), messageEncrypterProvider.get(), deviceListManagerProvider.get(), coroutineDispatchersProvider.get(), ensureOlmSessionsForUsersActionProvider.get());
  }
}
