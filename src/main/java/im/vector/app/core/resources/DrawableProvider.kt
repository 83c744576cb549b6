/*
 * Loads drawables by resource id through ContextCompat, using the context given to the
 * constructor.
 */
package im.vector.app.core.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Gives the app's drawables.
 */
class DrawableProvider(
        private val context: Context
) {

    fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }
}
