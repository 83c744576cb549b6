/*
 * Dagger member injector for VectorWebViewActivity: injectMembers fetches a Session from the
 * stored provider and assigns it to the activity's session field through injectSession.
 */
package im.vector.app.features.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorWebViewActivity_MembersInjector implements MembersInjector<VectorWebViewActivity> {
  private final Provider<Session> sessionProvider;

  public VectorWebViewActivity_MembersInjector(Provider<Session> session) {

    this.sessionProvider = session;
  }

  public static MembersInjector<VectorWebViewActivity> create(Provider<Session> session) {

    return new VectorWebViewActivity_MembersInjector(session);
  }

  @Override
  public void injectMembers(VectorWebViewActivity instance) {
    // Asks the provider on every injection rather than caching a Session in this injector.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so a caller that already holds a Session can set the field directly; it performs no
   * null check.
   */
  public static void injectSession(VectorWebViewActivity instance, Session session) {
    instance.session = session;
  }
}
