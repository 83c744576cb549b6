package im.vector.app.features.contactsbook;

import im.vector.app.core.contacts.ContactsDataSource;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class ContactsBookViewModel_AssistedFactory implements
    ContactsBookViewModel.Factory {
  private final Provider<ContactsDataSource> contactsDataSource;

  private final Provider<Session> session;

  public ContactsBookViewModel_AssistedFactory(Provider<ContactsDataSource> contactsDataSource,
      Provider<Session> session) {
    this.contactsDataSource = contactsDataSource;
    this.session = session;
  }

  @Override
  public ContactsBookViewModel create(ContactsBookViewState initialState) {
    return new ContactsBookViewModel(initialState, contactsDataSource.get(), session.get());
  }
}
