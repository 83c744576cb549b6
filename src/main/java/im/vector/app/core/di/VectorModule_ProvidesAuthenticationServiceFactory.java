/*
 * Dagger factory that produces an AuthenticationService. It first asks its Matrix provider for a
 * Matrix, then passes it to VectorModule's provider method.
 */
package im.vector.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.auth.AuthenticationService;

public final class VectorModule_ProvidesAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<Matrix> matrixProvider;

  public VectorModule_ProvidesAuthenticationServiceFactory(Provider<Matrix> matrixProvider) {
    this.matrixProvider = matrixProvider;
  }

  @Override
  public AuthenticationService get() {
    // Nothing is cached here: every get() fetches a Matrix again and calls the module again.
    return providesAuthenticationService(matrixProvider.get());
  }

  public static VectorModule_ProvidesAuthenticationServiceFactory create(Provider<Matrix> matrixProvider) {
    return new VectorModule_ProvidesAuthenticationServiceFactory(matrixProvider);
  }

  public static AuthenticationService providesAuthenticationService(Matrix matrix) {
    // The provider is not @Nullable, so checkNotNull throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(VectorModule.providesAuthenticationService(matrix), "Cannot return null from a non-@Nullable @Provides method");
  }
}
