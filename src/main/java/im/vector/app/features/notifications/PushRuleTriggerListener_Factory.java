/*
 * A Dagger Factory for PushRuleTriggerListener. It holds providers of the resolver and of the
 * drawer manager, and each get() builds a new listener from their current values. The static
 * create and newInstance let the component make the factory, or pass in dependencies it already
 * has.
 */
package im.vector.app.features.notifications;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRuleTriggerListener_Factory implements Factory<PushRuleTriggerListener> {
  private final Provider<NotifiableEventResolver> resolverProvider;

  private final Provider<NotificationDrawerManager> drawerManagerProvider;

  public PushRuleTriggerListener_Factory(Provider<NotifiableEventResolver> resolverProvider, Provider<NotificationDrawerManager> drawerManagerProvider) {
    this.resolverProvider = resolverProvider;
    this.drawerManagerProvider = drawerManagerProvider;
  }

  @Override
  public PushRuleTriggerListener get() {
    return newInstance(resolverProvider.get(), drawerManagerProvider.get());
  }

  public static PushRuleTriggerListener_Factory create(Provider<NotifiableEventResolver> resolverProvider, Provider<NotificationDrawerManager> drawerManagerProvider) {
    return new PushRuleTriggerListener_Factory(resolverProvider, drawerManagerProvider);
  }

  public static PushRuleTriggerListener newInstance(NotifiableEventResolver resolver, NotificationDrawerManager drawerManager) {
    return new PushRuleTriggerListener(resolver, drawerManager);
  }
}
