/*
 * Builds AutocompleteCommandPresenter instances for Dagger from two providers, one for the Context
 * and one for the AutocompleteCommandController. get() asks each provider for a value on every
 * call and passes both to newInstance, so the factory keeps no presenter of its own; create() is
 * the static way to make the factory.
 */
package im.vector.app.features.autocomplete.command;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutocompleteCommandPresenter_Factory implements Factory<AutocompleteCommandPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AutocompleteCommandController> controllerProvider;

  public AutocompleteCommandPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AutocompleteCommandPresenter get() {
    // The Context is fetched before the controller, matching the constructor's argument order.
    return newInstance(contextProvider.get(), controllerProvider.get());
  }

  public static AutocompleteCommandPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AutocompleteCommandController> controllerProvider) {
    return new AutocompleteCommandPresenter_Factory(contextProvider, controllerProvider);
  }

  /** Proxies {@link AutocompleteCommandPresenter#AutocompleteCommandPresenter(Context, AutocompleteCommandController)}. */
  public static AutocompleteCommandPresenter newInstance(
      Context context, AutocompleteCommandController controller) {
    return new AutocompleteCommandPresenter(context, controller);
  }
}
