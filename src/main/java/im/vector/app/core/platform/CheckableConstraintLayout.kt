/*
 * A ConstraintLayout implementing Checkable: setChecked and toggle change one flag, and the
 * drawable state adds state_checked while the flag is set, so state-list backgrounds and children
 * follow it.
 */
package im.vector.app.core.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that can be checked, like a radio choice card: its drawables show the checked state.
 */
class CheckableConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle), Checkable {

    private var isChecked = false

    override fun isChecked() = isChecked

    override fun setChecked(checked: Boolean) {
        // An unchanged value skips the costly refresh of drawable states.
        if (checked != isChecked) {
            isChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One more slot is reserved so mergeDrawableStates has room for state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        }
        return state
    }
}
