/*
 * Completes the word at the composer's cursor. setup attaches a TextWatcher and gives each
 * presenter a click handler. After each edit, onTextChanged finds where the current word starts,
 * picks a presenter by its first character, passes it the rest as the query and shows its list in
 * a popup under the composer. A click replaces the word, which fires the watcher again. clear
 * undoes setup.
 */
package im.vector.app.features.home.room.detail

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ReplacementSpan
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.features.autocomplete.RecyclerViewPresenter
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary
import org.gallarel.android.sdk.api.session.room.send.UserMentionSpan
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * The composer's completions of a room: commands after a leading slash, members after an at sign, rooms after
 * a hash, communities after a plus and emojis after a colon, each offered by its presenter. While the composer
 * edits or replies to a message (special mode), commands are not offered.
 */
class AutoCompleter @AssistedInject constructor(
        @Assisted val roomId: String,
        private val avatarRenderer: AvatarRenderer,
        private val commandAutocompletePolicy: CommandAutocompletePolicy,
        private val autocompleteCommandPresenter: AutocompleteCommandPresenter,
        private val autocompleteMemberPresenterFactory: AutocompleteMemberPresenter.Factory,
        private val autocompleteRoomPresenter: AutocompleteRoomPresenter,
        private val autocompleteGroupPresenter: AutocompleteGroupPresenter,
        private val autocompleteEmojiPresenter: AutocompleteEmojiPresenter
) {

    @AssistedInject.Factory
    interface Factory {
        fun create(roomId: String): AutoCompleter
    }

    /**
     * Built on first use, which setup causes, with this room's id.
     */
    val autocompleteMemberPresenter: AutocompleteMemberPresenter by lazy { autocompleteMemberPresenterFactory.create(roomId) }

    /**
     * Null before setup and after clear, and every path then returns early.
     */
    var editText: EditText? = null
        private set

    var isInSpecialMode = false
        private set

    /** The list of what is offered, over the composer. */
    private var popup: PopupWindow? = null

    /** Where the word being completed, its trigger first, starts in the text. */
    private var wordStart = 0

    /**
     * Only the end of a change matters, when the Editable holds the final text.
     */
    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = onTextChanged(s)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    fun setup(editText: EditText) {
        this.editText = editText
        editText.addTextChangedListener(watcher)
        // Commands, rooms and communities get a trailing space; emojis replace the word as they
        // are.
        autocompleteCommandPresenter.itemClickListener = { replaceWord("${it.command} ") }
        autocompleteMemberPresenter.itemClickListener = { insertPill(it) }
        autocompleteRoomPresenter.itemClickListener = { replaceWord("${it.id} ") }
        autocompleteGroupPresenter.itemClickListener = { replaceWord("${it.id} ") }
        autocompleteEmojiPresenter.itemClickListener = { replaceWord(it) }
    }

    fun enterSpecialMode() {
        isInSpecialMode = true
        commandAutocompletePolicy.enabled = false
    }

    fun exitSpecialMode() {
        isInSpecialMode = false
        commandAutocompletePolicy.enabled = true
    }

    fun clear() {
        popup?.dismiss()
        popup = null
        editText?.removeTextChangedListener(watcher)
        editText = null
    }

    /** The word at the cursor, when a trigger starts it, is the query of the trigger's presenter, whose list then shows. */
    private fun onTextChanged(text: Editable) {
        val cursor = cursor() ?: return
        // Example: with "hi @al" and the cursor at 6, the search runs back from index 5 and finds
        // the space at 2, so wordStart is 3. '@' picks the member presenter. With the cursor at 0,
        // the search yields -1 and wordStart is 0.
        wordStart = text.lastIndexOfAny(charArrayOf(' ', '\n'), cursor - 1) + 1
        // An empty word, where wordStart equals the cursor (as right after a space), gives no
        // presenter.
        val presenter: RecyclerViewPresenter<*>? = when (text.getOrNull(wordStart).takeIf { wordStart < cursor }) {
            '/'  -> autocompleteCommandPresenter.takeIf { commandAutocompletePolicy.isValid(wordStart) }
            '@'  -> autocompleteMemberPresenter
            '#'  -> autocompleteRoomPresenter
            '+'  -> autocompleteGroupPresenter
            ':'  -> autocompleteEmojiPresenter
            else -> null
        }
        if (presenter == null) {
            popup?.dismiss()
            return
        }
        // The trigger itself is left out, so "@al" queries "al" and a lone "@" queries an empty
        // text.
        presenter.onQuery(text.subSequence(wordStart + 1, cursor))
        show(presenter.recyclerView)
    }

    /**
     * selectionEnd is -1 without a selection, and the end of the text then stands in.
     */
    private fun cursor(): Int? = editText?.let { editText -> editText.selectionEnd.takeIf { it >= 0 } ?: editText.length() }

    private fun show(list: RecyclerView) {
        val editText = editText ?: return
        // Made once, with the first list, and reused after that. INPUT_METHOD_NEEDED keeps the
        // keyboard working while the popup shows.
        val popup = popup ?: PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(editText.context.getColor(R.color.uicore_notification_background)))
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            popup = this
        }
        // Another trigger's list replaces the one shown
        if (popup.contentView !== list) {
            popup.dismiss()
            popup.contentView = list
        }
        if (!popup.isShowing) popup.showAsDropDown(editText)
    }

    /** Puts [replacement] in place of the word being completed, which closes the list. */
    private fun replaceWord(replacement: CharSequence) {
        val cursor = cursor() ?: return
        // Uses the wordStart that the last onTextChanged computed for the current text. After the
        // edit, the watcher finds either an empty word (after the trailing space) or one that does
        // not start with a trigger.
        editText?.text?.replace(wordStart, cursor, replacement)
    }

    private fun insertPill(member: RoomMemberSummary) {
        val name = member.displayName ?: member.userId
        val avatar = avatarRenderer.getPlaceholderDrawable(MatrixItem.UserItem(member.userId, name, member.avatarUrl))
        val background = editText?.context?.getColor(R.color.uicore_selected) ?: return
        // The span covers the name but not the space after it. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // typed at its edges out of the pill.
        replaceWord(SpannableString("$name ").apply {
            setSpan(PillSpan(avatar, background, name, member.userId), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
    }

    /** A member picked: their avatar and name on a shaded background; the message mentions them. */
    private class PillSpan(private val avatar: Drawable, private val background: Int, override val displayName: String,
                           override val userId: String) : ReplacementSpan(), UserMentionSpan {

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // Copies the paint's metrics into fm so the pill keeps the line's height.
            fm?.let { paint.getFontMetricsInt(it) }
            // The width is one text size for the avatar, a quarter size before and after the name,
            // plus the name's width: text size 40 and a name 100 wide give 40 + 10 + 100 + 10 =
            // 160.
            return (paint.textSize * 1.5f + paint.measureText(displayName)).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val size = paint.textSize
            val textColor = paint.color
            // The paint's color is swapped for the background and restored before the name is
            // drawn, so the name keeps the text color.
            paint.color = background
            canvas.drawRoundRect(x, top.toFloat(), x + getSize(paint, text, start, end, null), bottom.toFloat(), size / 2, size / 2, paint)
            // The avatar is a square one text size wide, centered between top and bottom. With
            // size 40 it spans x to x+40, and the name starts at x+50.
            val avatarTop = ((top + bottom - size) / 2).toInt()
            avatar.setBounds(x.toInt(), avatarTop, (x + size).toInt(), avatarTop + size.toInt())
            avatar.draw(canvas)
            paint.color = textColor
            canvas.drawText(displayName, x + size * 1.25f, y.toFloat(), paint)
        }
    }
}
