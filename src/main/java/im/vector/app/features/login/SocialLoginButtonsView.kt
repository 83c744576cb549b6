/*
 * Lays its children out in one vertical column; the orientation is set in init, so both
 * constructor overloads get it.
 */
package im.vector.app.features.login

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The column of single sign-on provider buttons on the login screens; empty while the homeserver
 * names no identity provider.
 */
class SocialLoginButtonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
