/*
 * Supplies CreateRoomBodyBuilder objects by keeping one provider for each constructor dependency
 * and resolving all six whenever get() runs. The constructor only stores the providers and calls
 * none of them, so creating this factory builds no dependency. Whether two builders share a
 * collaborator depends on what each provider returns.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class CreateRoomBodyBuilder_Factory implements Factory<CreateRoomBodyBuilder> {
  public final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  public final Provider<CrossSigningService> crossSigningServiceProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  /**
   * Holds a Provider<AccessTokenProvider>, and its get() yields the value passed as the builder's
   * last constructor argument.
   */
  public final Provider<AccessTokenProvider> accessTokenProvider;

  public CreateRoomBodyBuilder_Factory(Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CreateRoomBodyBuilder get() {
    // Every call creates a new builder, calling get() on each provider left to right in
    // constructor order: identity token task, cross-signing service, device list manager, identity
    // store, file uploader, access token provider. An exception from any provider ends the call
    // before the builder exists.
    return new CreateRoomBodyBuilder(ensureIdentityTokenTaskProvider.get(), crossSigningServiceProvider.get(), deviceListManagerProvider.get(), identityStoreProvider.get(), fileUploaderProvider.get(), accessTokenProvider.get());
  }
}
