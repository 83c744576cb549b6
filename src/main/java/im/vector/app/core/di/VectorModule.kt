/*
 * Supplies Android and Matrix SDK objects the graph cannot build by constructor: Resources and the
 * default SharedPreferences from the Context, the Matrix instance, and that instance's
 * AuthenticationService.
 */
package im.vector.app.core.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import org.gallarel.android.sdk.api.Matrix
import org.gallarel.android.sdk.api.auth.AuthenticationService

@Module
abstract class VectorModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun providesResources(context: Context): Resources {
            return context.resources
        }

        @Provides
        @JvmStatic
        fun providesSharedPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }

        @Provides
        @JvmStatic
        fun providesMatrix(context: Context): Matrix {
            return Matrix.getInstance(context)
        }

        @Provides
        @JvmStatic
        fun providesAuthenticationService(matrix: Matrix): AuthenticationService {
            return matrix.authenticationService()
        }
    }
}
