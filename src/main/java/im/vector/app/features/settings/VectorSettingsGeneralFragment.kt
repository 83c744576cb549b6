/*
 * bindPref puts the user id into one summary, wires the display-name edit and the change-password
 * entry, and starts reading the display name. A name edit goes from onDisplayNameChanged to
 * setDisplayName, whose success calls refreshDisplayName. Only that refresh writes the name into
 * the preference's text and summary. The password dialog runs changePassword in a main-thread
 * coroutine. Every callback that can arrive after the fragment is detached checks isAdded before
 * it touches the preference or resources.
 */
package im.vector.app.features.settings

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import de.dvelop.communitychat.R
import im.vector.app.VectorApplication
import im.vector.app.core.resources.ColorProvider
import im.vector.app.databinding.DialogChangePasswordBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.MatrixCallback
import org.gallarel.android.sdk.api.util.Optional

/**
 * The general settings: the user's display name, read from and changed at the homeserver, and
 * the user's id.
 */
class VectorSettingsGeneralFragment(
        private val colorProvider: ColorProvider
) : VectorSettingsBaseFragment() {

    override val preferenceXmlRes = R.xml.vector_settings_general

    /**
     * Looked up again on each read; the !! throws if the inflated XML has no preference under this
     * key.
     */
    private val displayNamePreference: EditTextPreference
        get() = findPreference(VectorPreferences.SETTINGS_DISPLAY_NAME_PREFERENCE_KEY)!!

    override fun bindPref() {
        // The logged-in row shows the raw user id as its summary.
        findPreference<Preference>(VectorPreferences.SETTINGS_LOGGED_IN_PREFERENCE_KEY)!!.summary = session.myUserId
        // newValue is cast with as?, so a value that is not a String reaches onDisplayNameChanged
        // as null and is ignored there.
        displayNamePreference.setOnPreferenceChangeListener { _, newValue ->
            onDisplayNameChanged(newValue as? String)
            // The text is shown once the homeserver has it
            false
        }
        // Fills the name asynchronously; until the callback arrives, the preference keeps its
        // previous text.
        refreshDisplayName()
        findPreference<Preference>(CHANGE_PASSWORD_PREFERENCE_KEY)!!.setOnPreferenceClickListener {
            showChangePasswordDialog()
            true
        }
    }

    /** Asks for the current password and the new one twice; the homeserver checks the current one. */
    private fun showChangePasswordDialog() {
        // Inflated with no parent, since setView on the dialog gives the view its parent.
        val v = layoutInflater.inflate(R.layout.dialog_change_password, null)
        // The binding is put together by hand from the root LinearLayout and seven views looked up
        // by id, passed in the order its constructor takes them.
        val views = DialogChangePasswordBinding(v as LinearLayout, v.findViewById(R.id.changePasswordConfirmNewPwdText),
                v.findViewById(R.id.changePasswordConfirmNewPwdTil), v.findViewById(R.id.changePasswordLoader),
                v.findViewById(R.id.changePasswordNewPwdText), v.findViewById(R.id.changePasswordOldPwdText),
                v.findViewById(R.id.changePasswordOldPwdTil), v.findViewById(R.id.changePasswordShowPasswords))
        // The builder gives the positive button a null listener, and the real listener is set on
        // the shown button below. A button listener passed through the builder dismisses the
        // dialog after every click, and getButton only returns the button once show() has run.
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_change_password)
                .setView(views.root)
                .setPositiveButton(R.string.settings_change_password, null)
                .setNegativeButton(R.string.settings_cancel, null)
                .show()
        // The dialog stays open until the homeserver has taken the new password
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val oldPassword = views.changePasswordOldPwdText.text.toString()
            val newPassword = views.changePasswordNewPwdText.text.toString()
            // Old errors are cleared on every attempt, so only the result of this attempt is
            // shown.
            views.changePasswordOldPwdTil.error = null
            views.changePasswordConfirmNewPwdTil.error = null
            // Only the two new-password fields are compared here. An empty value, or a mismatch
            // such as "abc" against "abd", shows the mismatch error and sends nothing. The old
            // password is left for the homeserver to check.
            if (newPassword.isEmpty() || newPassword != views.changePasswordConfirmNewPwdText.text.toString()) {
                views.changePasswordConfirmNewPwdTil.error = getString(R.string.settings_passwords_do_not_match)
                return@setOnClickListener
            }
            // The spinner and the disabled button stop a second submit while the request runs.
            views.changePasswordLoader.visibility = View.VISIBLE
            it.isEnabled = false
            // Runs on the main thread, so the views can be updated after the suspending call;
            // runCatching turns any thrown failure into a Result.
            CoroutineScope(Dispatchers.Main).launch {
                val result = runCatching { session.changePassword(oldPassword, newPassword) }
                // If the fragment was detached while waiting, nothing is touched, since
                // requireContext and requireActivity would throw.
                if (!isAdded) return@launch
                views.changePasswordLoader.visibility = View.GONE
                it.isEnabled = true
                // Success closes the dialog and confirms with a toast. Failure keeps the dialog
                // open and shows the error under the old-password field, made readable by the
                // app's error formatter.
                result.onSuccess {
                    dialog.dismiss()
                    Toast.makeText(requireContext(), R.string.settings_password_updated, Toast.LENGTH_SHORT).show()
                }.onFailure { failure ->
                    views.changePasswordOldPwdTil.error =
                            (requireActivity().application as VectorApplication).vectorComponent.errorFormatter().toHumanReadable(failure)
                }
            }
        }
    }

    companion object {
        /**
         * Key of the change-password entry in the general settings XML.
         */
        const val CHANGE_PASSWORD_PREFERENCE_KEY = "SETTINGS_CHANGE_PASSWORD_PREFERENCE_KEY"
    }

    private fun refreshDisplayName() {
        // Only onSuccess is handled here.
        session.getDisplayName(session.myUserId, object : MatrixCallback<Optional<String>> {
            override fun onSuccess(data: Optional<String>) {
                if (!isAdded) return
                // An absent name sets both the text and the summary to null, which clears them.
                displayNamePreference.text = data.getOrNull()
                displayNamePreference.summary = data.getOrNull()
            }
        })
    }

    private fun onDisplayNameChanged(value: String?) {
        // The value is trimmed first, so "  Ann " becomes "Ann". An empty result, or a name equal
        // to the current text, sends no request.
        val newName = value?.trim()
        if (newName.isNullOrEmpty() || newName == displayNamePreference.text) return
        (activity as? VectorSettingsActivity)?.showWaiting(true)
        // The waiting indicator turned on just above is turned off in both callbacks; the safe
        // cast makes that do nothing once the fragment has no activity.
        session.setDisplayName(session.myUserId, newName, object : MatrixCallback<Unit> {
            override fun onSuccess(data: Unit) {
                (activity as? VectorSettingsActivity)?.showWaiting(false)
                // The preference is not set from newName directly; a fresh read shows what the
                // homeserver stored.
                if (isAdded) refreshDisplayName()
            }

            override fun onFailure(failure: Throwable) {
                (activity as? VectorSettingsActivity)?.showWaiting(false)
                if (!isAdded) return
                // On failure the summary shows the error, while the text keeps the old name.
                displayNamePreference.summary = getString(R.string.settings_error_message_saving_failed, failure.localizedMessage)
            }
        })
    }
}
