/*
 * Produces an EventDecryptor from seven providers, resolving each of them every time get() is
 * called and passing the results straight to the constructor. Besides the room decryptor provider
 * and the crypto store, the decryptor receives a message encrypter, a to-device send task and an
 * olm-session action, so it is built with both decrypting and sending parts. Which of these
 * instances it shares with DefaultCryptoService depends on how the bindings are scoped.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.crypto.tasks.SendToDeviceTask;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class EventDecryptor_Factory implements Factory<EventDecryptor> {
  /**
   * The coroutine scope is the first constructor argument, ahead of the dispatchers. Because every
   * provider here has a distinct type, a swapped argument fails to compile instead of silently
   * mixing values.
   */
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<RoomDecryptorProvider> roomDecryptorProvider;

  public final Provider<MessageEncrypter> messageEncrypterProvider;

  public final Provider<SendToDeviceTask> sendToDeviceTaskProvider;

  public final Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  /**
   * Construction only records the providers.
   */
  public EventDecryptor_Factory(Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RoomDecryptorProvider> roomDecryptorProvider,
      Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<SendToDeviceTask> sendToDeviceTaskProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureOlmSessionsForDevicesActionProvider,
      Provider<IMXCryptoStore> cryptoStoreProvider) {
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.roomDecryptorProvider = roomDecryptorProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.sendToDeviceTaskProvider = sendToDeviceTaskProvider;
    this.ensureOlmSessionsForDevicesActionProvider = ensureOlmSessionsForDevicesActionProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public EventDecryptor get() {
    // Arguments resolve in order, scope first and crypto store last, and a new EventDecryptor is
    // returned on every call. A throwing provider stops the remaining ones from being called.
    return new EventDecryptor(cryptoCoroutineScopeProvider.get(), coroutineDispatchersProvider.get(), roomDecryptorProvider.get(), messageEncrypterProvider.get(), sendToDeviceTaskProvider.get(), ensureOlmSessionsForDevicesActionProvider.get(), cryptoStoreProvider.get());
  }
}
