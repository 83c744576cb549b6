/*
 * Dagger factory that builds PushGatewaysFragment from two providers, one for the view model
 * factory and one for the Epoxy controller. create wraps the providers, get resolves both and
 * hands them to newInstance, which calls the fragment constructor directly.
 */
package im.vector.app.features.settings.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushGatewaysFragment_Factory implements Factory<PushGatewaysFragment> {
   private final Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider;

   private final Provider<PushGateWayController> epoxyControllerProvider;

   public PushGatewaysFragment_Factory(
       Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider,
       Provider<PushGateWayController> epoxyControllerProvider) {
     this.pushGatewaysViewModelFactoryProvider = pushGatewaysViewModelFactoryProvider;
     this.epoxyControllerProvider = epoxyControllerProvider;
   }

   public static PushGatewaysFragment_Factory create(
       Provider<PushGatewaysViewModel.Factory> pushGatewaysViewModelFactoryProvider,
       Provider<PushGateWayController> epoxyControllerProvider) {
     return new PushGatewaysFragment_Factory(pushGatewaysViewModelFactoryProvider, epoxyControllerProvider);
   }

   public static PushGatewaysFragment newInstance(
       PushGatewaysViewModel.Factory pushGatewaysViewModelFactory,
       PushGateWayController epoxyController) {
     return new PushGatewaysFragment(pushGatewaysViewModelFactory, epoxyController);
   }

   /**
    * Both providers are resolved again on every call, so whether fragments share a controller or
    * view model factory depends on how those providers are scoped.
    */
   @Override
   public PushGatewaysFragment get() {
     return newInstance(pushGatewaysViewModelFactoryProvider.get(), epoxyControllerProvider.get());
   }
 }
