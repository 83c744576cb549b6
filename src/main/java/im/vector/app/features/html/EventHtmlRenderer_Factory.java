/*
 * Builds EventHtmlRenderer objects from a MatrixHtmlPluginConfigure and an Android Context. get()
 * resolves both providers and hands the values to newInstance, which calls the renderer's
 * constructor.
 */
package im.vector.app.features.html;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventHtmlRenderer_Factory implements Factory<EventHtmlRenderer> {
  private final Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider;

  private final Provider<Context> contextProvider;

  public EventHtmlRenderer_Factory(Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider,
      Provider<Context> contextProvider) {
    this.htmlConfigureProvider = htmlConfigureProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventHtmlRenderer get() {
    // Both providers are resolved on every call. The arguments go configure first, then context,
    // matching the constructor.
    return newInstance(htmlConfigureProvider.get(), contextProvider.get());
  }

  public static EventHtmlRenderer_Factory create(
      Provider<MatrixHtmlPluginConfigure> htmlConfigureProvider,
      Provider<Context> contextProvider) {
    return new EventHtmlRenderer_Factory(htmlConfigureProvider, contextProvider);
  }

  public static EventHtmlRenderer newInstance(MatrixHtmlPluginConfigure htmlConfigure,
      Context context) {
    return new EventHtmlRenderer(htmlConfigure, context);
  }
}
