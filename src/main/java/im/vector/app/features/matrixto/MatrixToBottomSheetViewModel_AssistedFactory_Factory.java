/*
 * Builds MatrixToBottomSheetViewModel_AssistedFactory objects as a Dagger Factory, handing on the
 * three providers themselves rather than values taken from them. Each get call makes a fresh
 * assisted factory through newInstance. The static create and newInstance give callers a way to
 * build either this factory or the assisted factory directly.
 */
package im.vector.app.features.matrixto;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

public final class MatrixToBottomSheetViewModel_AssistedFactory_Factory implements Factory<MatrixToBottomSheetViewModel_AssistedFactory> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RawService> rawServiceProvider;

  public MatrixToBottomSheetViewModel_AssistedFactory_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider, Provider<RawService> rawServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
    this.rawServiceProvider = rawServiceProvider;
  }

  @Override
  public MatrixToBottomSheetViewModel_AssistedFactory get() {
    // Passes the providers, not their get results, so Session, StringProvider and RawService are
    // looked up each time the assisted factory's create runs, not once here.
    return newInstance(sessionProvider, stringProvider, rawServiceProvider);
  }

  public static MatrixToBottomSheetViewModel_AssistedFactory_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider,
      Provider<RawService> rawServiceProvider) {
    return new MatrixToBottomSheetViewModel_AssistedFactory_Factory(sessionProvider, stringProvider, rawServiceProvider);
  }

  /**
   * Unlike newInstance in the other factories, this one takes Provider arguments, so no dependency
   * is resolved while the assisted factory is built.
   */
  public static MatrixToBottomSheetViewModel_AssistedFactory newInstance(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider,
      Provider<RawService> rawServiceProvider) {
    return new MatrixToBottomSheetViewModel_AssistedFactory(sessionProvider, stringProvider, rawServiceProvider);
  }
}
