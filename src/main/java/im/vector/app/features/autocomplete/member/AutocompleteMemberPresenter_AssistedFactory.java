package im.vector.app.features.autocomplete.member;

import android.content.Context;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class AutocompleteMemberPresenter_AssistedFactory implements AutocompleteMemberPresenter.Factory {
  private final Provider<Context> context;

  private final Provider<Session> session;

  private final Provider<AutocompleteMemberController> controller;

  public AutocompleteMemberPresenter_AssistedFactory(Provider<Context> context,
      Provider<Session> session, Provider<AutocompleteMemberController> controller) {
    this.context = context;
    this.session = session;
    this.controller = controller;
  }

  @Override
  public AutocompleteMemberPresenter create(String roomId) {
    return new AutocompleteMemberPresenter(context.get(), roomId, session.get(), controller.get());
  }
}
