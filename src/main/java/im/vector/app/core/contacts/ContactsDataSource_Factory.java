/*
 * Builds a ContactsDataSource from a Context supplied by the injected provider. A new data source
 * is created on every get() call, because this factory keeps no instance.
 */
package im.vector.app.core.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDataSource_Factory implements Factory<ContactsDataSource> {
  public final Provider<Context> contextProvider;

  public ContactsDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDataSource get() {
    return new ContactsDataSource(contextProvider.get());
  }
}
