package im.vector.app.features.html;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class PillsPostProcessor_AssistedFactory implements PillsPostProcessor.Factory {
  private final Provider<Context> context;

  private final Provider<AvatarRenderer> avatarRenderer;

  private final Provider<ActiveSessionHolder> sessionHolder;

  public PillsPostProcessor_AssistedFactory(Provider<Context> context,
      Provider<AvatarRenderer> avatarRenderer, Provider<ActiveSessionHolder> sessionHolder) {
    this.context = context;
    this.avatarRenderer = avatarRenderer;
    this.sessionHolder = sessionHolder;
  }

  @Override
  public PillsPostProcessor create(String roomId) {
    return new PillsPostProcessor(roomId, context.get(), avatarRenderer.get(), sessionHolder.get());
  }
}
