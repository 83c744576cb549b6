/*
 * Supplies MXMegolmDecryptionFactory objects to Dagger from ten providers covering the user
 * identity, olm state, device tracking, outgoing key requests, encryption helpers, storage,
 * to-device sending and coroutines. The constructor only stores them; get() is where every
 * provider is resolved and the values are handed by position to a new decryption factory. The olm
 * device, message encrypter, olm-session action, store, to-device send task, dispatchers and scope
 * types also appear among the encryption factory's providers below.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class MXMegolmDecryptionFactory_Factory implements Factory<MXMegolmDecryptionFactory> {
  /**
   * The user ID String goes first in the constructor call; it is the only String among the ten
   * providers.
   */
  public final Provider<String> userIdProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  /**
   * Gives the decryption factory access to the OutgoingGossipingRequestManager, whose own factory
   * above needs five providers of its own.
   */
  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Stores all ten providers unchecked, so a null one surfaces only as a NullPointerException
   * inside get().
   */
  public MXMegolmDecryptionFactory_Factory(Provider<String> userIdProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<DeviceListManager> deviceListManagerProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider, Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public MXMegolmDecryptionFactory get() {
    // Resolves the ten providers left to right on each call and builds a fresh decryption factory;
    // since arguments match by position, any change to that constructor's parameter order must be
    // repeated here.
    return new MXMegolmDecryptionFactory(userIdProvider.get(), olmDeviceProvider.get(), deviceListManagerProvider.get(), outgoingGossipingRequestManagerProvider.get(), messageEncrypterProvider.get(), ensureOlmSessionsForDevicesActionProvider.get(), cryptoStoreProvider.get(), sendToDeviceTaskProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }
}
