/*
 * Dagger factory for the session's files folder: each get() resolves the user md5, session id and
 * Context and calls providesFilesDir. That call may rename an older md5-named folder on disk, so
 * get() can change files, not just return a path.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class SessionModule_ProvidesFilesDirFactory implements Factory<File> {
  private final Provider<String> userMd5Provider;

  private final Provider<String> sessionIdProvider;

  private final Provider<Context> contextProvider;

  public SessionModule_ProvidesFilesDirFactory(Provider<String> userMd5Provider, Provider<String> sessionIdProvider, Provider<Context> contextProvider) {
    this.userMd5Provider = userMd5Provider;
    this.sessionIdProvider = sessionIdProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return SessionModule.providesFilesDir(userMd5Provider.get(), sessionIdProvider.get(), contextProvider.get());
  }
}
