/*
 * Creates a OneTimeKeysUploader from providers of the olm device, the object signer and the upload
 * task, which the constructor only stores.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;

public final class OneTimeKeysUploader_Factory implements Factory<OneTimeKeysUploader> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  public final Provider<UploadKeysTask> uploadKeysTaskProvider;

  public OneTimeKeysUploader_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<ObjectSigner> objectSignerProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.uploadKeysTaskProvider = uploadKeysTaskProvider;
  }

  @Override
  public OneTimeKeysUploader get() {
    // Each call resolves the three providers in order and builds a fresh uploader; the arguments
    // are matched to the constructor by position, so their order must track it.
    return new OneTimeKeysUploader(olmDeviceProvider.get(), objectSignerProvider.get(), uploadKeysTaskProvider.get());
  }
}
