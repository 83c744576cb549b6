/*
 * Supplies the assisted factory for PillsPostProcessor, whose create(String roomId) pairs a
 * caller-given room id with the three injected dependencies. create here only stores the
 * providers, and get() hands the same provider objects to a new assisted factory.
 */
package im.vector.app.features.html;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.features.home.AvatarRenderer;

import javax.inject.Provider;

/**
 * Returns a PillsPostProcessor factory that keeps all three providers unresolved. Context,
 * AvatarRenderer and ActiveSessionHolder are fetched only when create is called with a
 * roomId.
 */
public final class PillsPostProcessor_AssistedFactory_Factory implements Factory<PillsPostProcessor_AssistedFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AvatarRenderer> avatarRendererProvider;

  private final Provider<ActiveSessionHolder> sessionHolderProvider;

  public PillsPostProcessor_AssistedFactory_Factory(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    this.contextProvider = contextProvider;
    this.avatarRendererProvider = avatarRendererProvider;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public PillsPostProcessor_AssistedFactory get() {
    // No get() is called on the providers here. A lookup failure in any of them therefore surfaces
    // only later, when the assisted factory builds a PillsPostProcessor.
    return newInstance(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  public static PillsPostProcessor_AssistedFactory_Factory create(
      Provider<Context> contextProvider, Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    // Only wraps the constructor; the providers are stored as given.
    return new PillsPostProcessor_AssistedFactory_Factory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }

  public static PillsPostProcessor_AssistedFactory newInstance(Provider<Context> contextProvider,
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<ActiveSessionHolder> sessionHolderProvider) {
    // Each call returns a new assisted factory with nothing cached between calls. The argument
    // order is context, avatar renderer, then session holder, and the parameter types differ, so a
    // mismatched order would not compile.
    return new PillsPostProcessor_AssistedFactory(contextProvider, avatarRendererProvider, sessionHolderProvider);
  }
}
