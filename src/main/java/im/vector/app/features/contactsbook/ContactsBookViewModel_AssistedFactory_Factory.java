/*
 * Dagger factory that supplies ContactsBookViewModel_AssistedFactory. Unlike the fragment factory,
 * get passes the providers themselves rather than their values. The contacts data source and the
 * session are therefore fetched only when the assisted factory's create builds a view model, once
 * for each view model.
 */
package im.vector.app.features.contactsbook;

import dagger.internal.Factory;

import im.vector.app.core.contacts.ContactsDataSource;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class ContactsBookViewModel_AssistedFactory_Factory implements
    Factory<ContactsBookViewModel_AssistedFactory> {
  private final Provider<ContactsDataSource> contactsDataSourceProvider;

  private final Provider<Session> sessionProvider;

  public ContactsBookViewModel_AssistedFactory_Factory(
      Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Session> sessionProvider) {
    this.contactsDataSourceProvider = contactsDataSourceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ContactsBookViewModel_AssistedFactory get() {
    // Passes the providers through unresolved; the assisted factory asks them for values in its
    // create method.
    return newInstance(contactsDataSourceProvider, sessionProvider);
  }

  public static ContactsBookViewModel_AssistedFactory_Factory create(
      Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Session> sessionProvider) {
    return new ContactsBookViewModel_AssistedFactory_Factory(contactsDataSourceProvider, sessionProvider);
  }

  /**
   * Takes providers, not values, because the assisted factory stores providers and asks them
   * later.
   */
  public static ContactsBookViewModel_AssistedFactory newInstance(
      Provider<ContactsDataSource> contactsDataSourceProvider, Provider<Session> sessionProvider) {
    return new ContactsBookViewModel_AssistedFactory(contactsDataSourceProvider, sessionProvider);
  }
}
