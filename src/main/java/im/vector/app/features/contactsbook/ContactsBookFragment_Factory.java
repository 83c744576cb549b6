/*
 * Dagger factory that builds a ContactsBookFragment from a view model factory and a controller.
 * The providers are stored when the factory is built, and each get call asks both for a value and
 * hands the pair to newInstance, which calls the fragment's constructor. create wraps the
 * providers without resolving them, so no value is looked up before get runs.
 */
package im.vector.app.features.contactsbook;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsBookFragment_Factory implements Factory<ContactsBookFragment> {
  /**
   * The providers are kept rather than their values, so each get call asks them again.
   */
  private final Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider;

  private final Provider<ContactsBookController> contactsBookControllerProvider;

  public ContactsBookFragment_Factory(
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ContactsBookController> contactsBookControllerProvider) {
    this.contactsBookViewModelFactoryProvider = contactsBookViewModelFactoryProvider;
    this.contactsBookControllerProvider = contactsBookControllerProvider;
  }

  @Override
  public ContactsBookFragment get() {
    // Both providers are asked on every call; whether two fragments share a controller depends on
    // how that provider is scoped.
    return newInstance(contactsBookViewModelFactoryProvider.get(), contactsBookControllerProvider.get());
  }

  public static ContactsBookFragment_Factory create(
      Provider<ContactsBookViewModel.Factory> contactsBookViewModelFactoryProvider,
      Provider<ContactsBookController> contactsBookControllerProvider) {
    return new ContactsBookFragment_Factory(contactsBookViewModelFactoryProvider, contactsBookControllerProvider);
  }

  /**
   * Builds a fragment from values that are already resolved, without going through any provider.
   */
  public static ContactsBookFragment newInstance(
      ContactsBookViewModel.Factory contactsBookViewModelFactory,
      ContactsBookController contactsBookController) {
    return new ContactsBookFragment(contactsBookViewModelFactory, contactsBookController);
  }
}
