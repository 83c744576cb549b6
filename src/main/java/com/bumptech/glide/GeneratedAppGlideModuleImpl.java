/*
 * Hands Glide the app's own module. Every configuration call is forwarded to one MyAppGlideModule
 * created with this object. Request managers come from GeneratedRequestManagerFactory, so they are
 * the app's GlideRequests type.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import im.vector.app.core.glide.MyAppGlideModule;
import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module in the form Glide's annotation processor gives it: Glide finds this class
 * by name at start and builds its request managers through {@link GeneratedRequestManagerFactory}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * The single delegate; each override below forwards to it, so options and components are defined
   * in one place.
   */
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // Empty: no module class is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory on every call; it holds no fields, so each instance builds the same kind of
    // manager.
    return new GeneratedRequestManagerFactory();
  }
}
