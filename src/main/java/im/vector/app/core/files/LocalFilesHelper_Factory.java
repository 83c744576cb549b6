/*
 * Dagger factory that builds a LocalFilesHelper from a Context supplied by an injected provider.
 */
package im.vector.app.core.files;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFilesHelper_Factory implements Factory<LocalFilesHelper> {
  public final Provider<Context> contextProvider;

  public LocalFilesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFilesHelper get() {
    // Each call builds a new helper with the provider's current Context.
    return new LocalFilesHelper(contextProvider.get());
  }
}
