/*
 * Builds DefaultGetHomeServerCapabilitiesTask for Dagger from nine providers stored at
 * construction. They cover the Android Context, the capabilities and media APIs, a Monarchy
 * database handle and the global error receiver. They also cover a well-known lookup task, an
 * integration-manager config extractor, the homeserver connection config and the user ID. Each
 * get() reads every provider once and passes the values positionally to the task constructor, so
 * no provider is consulted before get().
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import android.content.Context;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.MediaAPI;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

public final class DefaultGetHomeServerCapabilitiesTask_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public final Provider<MediaAPI> mediaAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<GetWellknownTask> getWellknownTaskProvider;

  /**
   * The field name differs from its type, IntegrationManagerConfigExtractor. The value is the
   * seventh constructor argument.
   */
  public final Provider<IntegrationManagerConfigExtractor> configExtractorProvider;

  public final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  /**
   * The user ID is the only String input and goes last in the constructor call.
   */
  public final Provider<String> userIdProvider;

  public DefaultGetHomeServerCapabilitiesTask_Factory(Provider<Context> contextProvider,
      Provider<CapabilitiesAPI> capabilitiesAPIProvider, Provider<MediaAPI> mediaAPIProvider,
      Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider) {
    this.contextProvider = contextProvider;
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
    this.mediaAPIProvider = mediaAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.configExtractorProvider = configExtractorProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public Object get() {
    // The nine arguments must stay in the constructor's declared order. A new task is constructed
    // on every call, while whether its dependencies are shared depends on each provider's binding.
    return new DefaultGetHomeServerCapabilitiesTask(contextProvider.get(), capabilitiesAPIProvider.get(), mediaAPIProvider.get(), monarchyProvider.get(), globalErrorReceiverProvider.get(), getWellknownTaskProvider.get(), configExtractorProvider.get(), homeServerConnectionConfigProvider.get(), userIdProvider.get());
  }
}
