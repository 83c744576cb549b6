/*
 * Dagger factory for the uncached URL preview task, built from the media REST API and the global
 * error handler. Unlike the cached task, it needs no Monarchy.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetRawPreviewUrlTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetRawPreviewUrlTask_Factory implements Factory {
  public final Provider<MediaAPI> mediaAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultGetRawPreviewUrlTask_Factory(Provider<MediaAPI> mediaAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Both providers are resolved per call, and a new task is returned every time.
    return new DefaultGetRawPreviewUrlTask(mediaAPIProvider.get(), globalErrorHandlerProvider.get());
  }
}
