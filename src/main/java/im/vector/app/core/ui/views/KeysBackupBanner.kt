/*
 * ConstraintLayout banner driven by render with a State. Each state picks a title and an optional
 * subtitle string, or nothing, which hides the banner. The current state is stored for two
 * reasons: the click handler uses it to choose which delegate method to call, and render uses it
 * to skip a state equal to the last one.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.dvelop.communitychat.R

/**
 * The banner over the room list about the keys backup: suggests setting it up, recovering or updating
 * it, or shows that keys are being backed up; a tap hands the matching action to the [delegate].
 */
class KeysBackupBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initial is the value before any render, and init replaces it with Hidden straight away.
     */
    sealed class State {
        object Initial : State()
        object Hidden : State()
        /**
         * A data class, so two Setup states with the same count are equal and render skips the
         * second; numberOfKeys does not appear in the text.
         */
        data class Setup(val numberOfKeys: Int) : State()
        object Recover : State()
        object Update : State()
        object BackingUp : State()
    }

    interface Delegate {
        fun setupKeysBackup()
        fun recoverKeysBackup()
    }

    var delegate: Delegate? = null

    /**
     * The click listener reads this when the tap happens, so a tap always follows the last
     * rendered state.
     */
    private var state: State = State.Initial

    private val title: TextView
    private val subtitle: TextView
    private val progress: ProgressBar

    init {
        inflate(context, R.layout.view_keys_backup_banner, this)
        title = findViewById(R.id.keysBackupBannerTitle)
        subtitle = findViewById(R.id.keysBackupBannerSubtitle)
        progress = findViewById(R.id.keysBackupBannerProgress)
        setOnClickListener {
            // Update calls the same delegate method as Recover; taps in Hidden, Initial or
            // BackingUp do nothing.
            when (state) {
                is State.Setup                  -> delegate?.setupKeysBackup()
                State.Recover, State.Update     -> delegate?.recoverKeysBackup()
                else                            -> Unit
            }
        }
        // Applies the hidden state through the same path as later updates, so the banner is gone
        // from the start.
        render(State.Hidden, force = true)
    }

    fun render(newState: State, force: Boolean = false) {
        // Equal states skip all view work: posting Setup(3) twice updates the views once, while
        // Setup(3) followed by Setup(4) updates them twice.
        if (newState == state && !force) return
        state = newState
        val texts = when (newState) {
            is State.Setup  -> R.string.uicore_keys_backup_banner_setup to R.string.uicore_keys_backup_banner_setup_action
            State.Recover   -> R.string.uicore_keys_backup_banner_recover to R.string.uicore_keys_backup_banner_recover_action
            State.Update    -> R.string.uicore_keys_backup_banner_update to R.string.uicore_keys_backup_banner_update_action
            // 0 means no subtitle: the subtitle view is hidden and setText is skipped, since 0
            // names no string.
            State.BackingUp -> R.string.uicore_keys_backup_banner_in_progress to 0
            else            -> null
        }
        // Hidden and Initial yield null and make the banner gone; the early return then leaves the
        // previous state's texts in the views.
        visibility = if (texts == null) View.GONE else View.VISIBLE
        texts ?: return
        title.setText(texts.first)
        subtitle.visibility = if (texts.second == 0) View.GONE else View.VISIBLE
        if (texts.second != 0) subtitle.setText(texts.second)
        progress.visibility = if (newState == State.BackingUp) View.VISIBLE else View.GONE
    }
}
