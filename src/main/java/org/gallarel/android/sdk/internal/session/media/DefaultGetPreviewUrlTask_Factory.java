/*
 * Dagger factory for the cached URL preview task. It holds providers for the media REST API, the
 * global error handler and the Monarchy whose Realm stores the preview cache.
 */
package org.gallarel.android.sdk.internal.session.media;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;

/**
 * Builds DefaultGetPreviewUrlTask from its providers, resolving each one on every get() call.
 */
public final class DefaultGetPreviewUrlTask_Factory implements Factory {
  public final Provider<MediaAPI> mediaAPIProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;
  public final Provider<Monarchy> monarchyProvider;

  public DefaultGetPreviewUrlTask_Factory(Provider<MediaAPI> mediaAPIProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider, Provider<Monarchy> monarchyProvider) {
    this.mediaAPIProvider = mediaAPIProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public Object get() {
    // The three providers are resolved in argument order before the task is built, and nothing is
    // kept between calls.
    return new DefaultGetPreviewUrlTask(mediaAPIProvider.get(), globalErrorHandlerProvider.get(), monarchyProvider.get());
  }
}
