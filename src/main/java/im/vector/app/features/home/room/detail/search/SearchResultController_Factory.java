/*
 * Supplies SearchResultController objects to Dagger from four providers: session, avatar renderer,
 * string provider and date formatter. create() only stores the providers, so no dependency is
 * resolved until get() runs. get() then pulls one value from each provider and hands the four to
 * newInstance, which passes them to the controller constructor in that same order.
 */
package im.vector.app.features.home.room.detail.search;

import dagger.internal.Factory;

import im.vector.app.core.date.VectorDateFormatter;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

public final class SearchResultController_Factory implements Factory<SearchResultController> {
  /**
   * Held as a Provider rather than a Session so the session is looked up only when a controller is
   * built.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<VectorDateFormatter> dateFormatterProvider;

  public SearchResultController_Factory(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.stringProvider = stringProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public SearchResultController get() {
    // Every call builds a new controller and asks each provider again; this class keeps no
    // instance.
    return newInstance(sessionProvider.get(), avatarRendererProvider.get(), stringProvider.get(), dateFormatterProvider.get());
  }

  public static SearchResultController_Factory create(Provider<Session> sessionProvider,
      Provider<AvatarRenderer> avatarRendererProvider, Provider<StringProvider> stringProvider,
      Provider<VectorDateFormatter> dateFormatterProvider) {
    return new SearchResultController_Factory(sessionProvider, avatarRendererProvider, stringProvider, dateFormatterProvider);
  }

  public static SearchResultController newInstance(Session session, AvatarRenderer avatarRenderer,
      StringProvider stringProvider, VectorDateFormatter dateFormatter) {
    return new SearchResultController(session, avatarRenderer, stringProvider, dateFormatter);
  }
}
