/*
 * Fills the session field of an already constructed VectorSettingsActivity: injectMembers asks the
 * provider for a Session at injection time and writes it straight into the field.
 */
package im.vector.app.features.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class VectorSettingsActivity_MembersInjector implements MembersInjector<VectorSettingsActivity> {
  private final Provider<Session> sessionProvider;

  public VectorSettingsActivity_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<VectorSettingsActivity> create(
      Provider<Session> sessionProvider) {
    return new VectorSettingsActivity_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(VectorSettingsActivity instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns directly to the field, so session must be visible from this package; a null Session is
   * stored as given.
   */
  public static void injectSession(VectorSettingsActivity instance, Session session) {
    instance.session = session;
  }
}
