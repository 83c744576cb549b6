/*
 * Builds DefaultVerificationService from fourteen dependencies, each drawn from a provider stored
 * at construction. On each get(), thirteen are resolved at once: the user and device ID strings,
 * the crypto store, both gossiping request managers, the device list manager, the verification
 * action, the dispatchers, the two transport factories, the cross-signing service, the crypto
 * coroutine scope and the task executor. MyDeviceInfoHolder alone is passed as a Lazy, so building
 * the service does not require it. Every get() call returns a new service with a new Lazy.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.IncomingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestManager;
import org.gallarel.android.sdk.internal.crypto.actions.SetDeviceVerificationAction;
import org.gallarel.android.sdk.internal.crypto.store.IMXCryptoStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultVerificationService_Factory implements Factory<DefaultVerificationService> {
  /**
   * Shares the type Provider<String> with deviceIdProvider. Swapping the two in the constructor or
   * in get() would still compile, yet it would hand the device ID over as the user ID.
   */
  public final Provider<String> userIdProvider;

  /**
   * Told apart from userIdProvider only by its position, second in both the constructor and the
   * service call, never by its type.
   */
  public final Provider<String> deviceIdProvider;

  public final Provider<IMXCryptoStore> cryptoStoreProvider;

  public final Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider;

  public final Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider;

  /**
   * Stored as a plain Provider, but get() never calls it directly; it is only passed to
   * DoubleCheck.lazy.
   */
  public final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The service receives the transport factory objects themselves, one per get() call for each
   * kind, not transports built from them.
   */
  public final Provider<VerificationTransportRoomMessageFactory> verificationTransportRoomMessageFactoryProvider;

  public final Provider<VerificationTransportToDeviceFactory> verificationTransportToDeviceFactoryProvider;

  public final Provider<CrossSigningService> crossSigningServiceProvider;

  /**
   * Resolved once per get(), so services share a coroutine scope only when this provider returns
   * the same scope each time.
   */
  public final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  public DefaultVerificationService_Factory(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<IMXCryptoStore> cryptoStoreProvider,
      Provider<OutgoingGossipingRequestManager> outgoingGossipingRequestManagerProvider,
      Provider<IncomingGossipingRequestManager> incomingGossipingRequestManagerProvider,
      Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<SetDeviceVerificationAction> setDeviceVerificationActionProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationTransportRoomMessageFactory> verificationTransportRoomMessageFactoryProvider,
      Provider<VerificationTransportToDeviceFactory> verificationTransportToDeviceFactoryProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.outgoingGossipingRequestManagerProvider = outgoingGossipingRequestManagerProvider;
    this.incomingGossipingRequestManagerProvider = incomingGossipingRequestManagerProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.setDeviceVerificationActionProvider = setDeviceVerificationActionProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationTransportRoomMessageFactoryProvider = verificationTransportRoomMessageFactoryProvider;
    this.verificationTransportToDeviceFactoryProvider = verificationTransportToDeviceFactoryProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultVerificationService get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first Lazy.get() and
    // returns that same holder on later calls. Its initialization is double-checked and
    // thread-safe, so the holder is created at most once per service and only when the service
    // first reads it.
    return new DefaultVerificationService(userIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), outgoingGossipingRequestManagerProvider.get(), incomingGossipingRequestManagerProvider.get(), DoubleCheck.lazy(myDeviceInfoHolderProvider), deviceListManagerProvider.get(), setDeviceVerificationActionProvider.get(), coroutineDispatchersProvider.get(), verificationTransportRoomMessageFactoryProvider.get(), verificationTransportToDeviceFactoryProvider.get(), crossSigningServiceProvider.get(), cryptoCoroutineScopeProvider.get(), taskExecutorProvider.get());
  }
}
