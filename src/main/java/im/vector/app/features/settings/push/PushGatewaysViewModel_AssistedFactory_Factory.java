/*
 * Dagger factory for PushGatewaysViewModel_AssistedFactory, whose only dependency is a Session
 * provider.
 */
package im.vector.app.features.settings.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class PushGatewaysViewModel_AssistedFactory_Factory implements Factory<PushGatewaysViewModel_AssistedFactory> {
   private final Provider<Session> sessionProvider;

   public PushGatewaysViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider) {
     this.sessionProvider = sessionProvider;
   }

   public static PushGatewaysViewModel_AssistedFactory_Factory create(
       Provider<Session> sessionProvider) {
     return new PushGatewaysViewModel_AssistedFactory_Factory(sessionProvider);
   }

   public static PushGatewaysViewModel_AssistedFactory newInstance(Provider<Session> session) {
     return new PushGatewaysViewModel_AssistedFactory(session);
   }

   @Override
   public PushGatewaysViewModel_AssistedFactory get() {
     // Passes the provider itself rather than a resolved Session, so the session is looked up each
     // time the assisted factory creates a view model.
     return newInstance(sessionProvider);
   }
 }
