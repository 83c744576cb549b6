/*
 * Supplies the assisted factory that builds JitsiCallViewModel objects from an initial state and
 * VectorJitsiActivity.Args. get() forwards the session, string resource and context providers
 * unresolved. The returned factory fetches all three afresh inside each create call.
 */
package im.vector.app.features.call.conference;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class JitsiCallViewModel_AssistedFactory_Factory implements Factory<JitsiCallViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  /**
   * Although named like a StringProvider, this field holds a Provider of StringProvider, and it is
   * passed on as is.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Context> contextProvider;

  public JitsiCallViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JitsiCallViewModel_AssistedFactory get() {
    // Whatever the session provider returns at create time is what each view model receives, not
    // anything resolved here.
    return newInstance(sessionProvider, stringProvider, contextProvider);
  }

  public static JitsiCallViewModel_AssistedFactory_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<Context> contextProvider) {
    return new JitsiCallViewModel_AssistedFactory_Factory(sessionProvider, stringProvider, contextProvider);
  }

  public static JitsiCallViewModel_AssistedFactory newInstance(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<Context> contextProvider) {
    return new JitsiCallViewModel_AssistedFactory(sessionProvider, stringProvider, contextProvider);
  }
}
