/*
 * Builds FileUploader for Dagger. It brings together an OkHttp client, the global error receiver,
 * an Android Context, a content URL resolver and a Moshi instance. All five come from providers
 * stored at construction, and each get() call asks every provider once more.
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class FileUploader_Factory implements Factory {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<Context> contextProvider;

  /**
   * The resolver is injected through the public ContentUrlResolver interface, not a concrete
   * class, so whichever binding supplies that interface is used here.
   */
  public final Provider<ContentUrlResolver> contentUrlResolverProvider;

  public final Provider<Moshi> moshiProvider;

  public FileUploader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Context> contextProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.contextProvider = contextProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Object get() {
    // Order follows the FileUploader constructor: HTTP client, error receiver, context, URL
    // resolver, then Moshi.
    return new FileUploader(okHttpClientProvider.get(), globalErrorReceiverProvider.get(), contextProvider.get(), contentUrlResolverProvider.get(), moshiProvider.get());
  }
}
