package org.gallarel.android.sdk.internal.session.room.uploads;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.api.session.room.uploads.UploadsService;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class DefaultUploadsService_AssistedFactory implements DefaultUploadsService.Factory {
  public final Provider<GetUploadsTask> getUploadsTask;

  public final Provider<CryptoService> cryptoService;

  public DefaultUploadsService_AssistedFactory(Provider<GetUploadsTask> getUploadsTask,
      Provider<CryptoService> cryptoService) {
    this.getUploadsTask = getUploadsTask;
    this.cryptoService = cryptoService;
  }

  @Override
  public UploadsService create(String roomId) {
    return new DefaultUploadsService(roomId, getUploadsTask.get(), cryptoService.get());
  }
}
