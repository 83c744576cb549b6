/*
 * Supplies the assisted factory that builds AutocompleteMemberPresenter objects for a given room.
 * get() hands over the three providers unresolved, so context, session and controller are fetched
 * later, once inside every create(roomId) call on the returned factory. Each presenter therefore
 * gets its own controller.get() result rather than one shared at setup.
 */
package im.vector.app.features.autocomplete.member;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class AutocompleteMemberPresenter_AssistedFactory_Factory implements Factory<AutocompleteMemberPresenter_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AutocompleteMemberController> controllerProvider;

  public AutocompleteMemberPresenter_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<Session> sessionProvider, Provider<AutocompleteMemberController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutocompleteMemberPresenter_AssistedFactory get() {
    // Passes Provider objects rather than values, so nothing is resolved here, and a failing
    // binding only shows up when create is called.
    return newInstance(contextProvider, sessionProvider, controllerProvider);
  }

  public static AutocompleteMemberPresenter_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_AssistedFactory_Factory(contextProvider, sessionProvider, controllerProvider);
  }

  /**
   * Builds the assisted factory directly from providers the caller already holds, without a
   * factory instance.
   */
  public static AutocompleteMemberPresenter_AssistedFactory newInstance(
      Provider<Context> contextProvider, Provider<Session> sessionProvider,
      Provider<AutocompleteMemberController> controllerProvider) {
    return new AutocompleteMemberPresenter_AssistedFactory(contextProvider, sessionProvider, controllerProvider);
  }
}
