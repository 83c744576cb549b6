/*
 * Draws one reaction chip: the emoji and its count laid out horizontally, with a disc behind it
 * when the user has reacted. The button holds the checked flag and sends clicks to a
 * ReactedListener, which decides whether to add or remove the reaction. CircleView and DotsView
 * only paint shapes scaled to their own size.
 */
package im.vector.app.features.reactions.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.dvelop.communitychat.R
import im.vector.app.EmojiCompatWrapper
import im.vector.app.VectorApplication
import im.vector.app.databinding.ReactionButtonBinding

/**
 * A reaction under a message: the emoji and how many reacted with it, highlighted when the user is among them.
 * A click adds or removes the user's reaction, a long click asks for who reacted.
 */
class ReactionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    /**
     * Assigned first in init, because the reactionString setter passes text through it while the
     * styled attributes are being applied.
     */
    lateinit var emojiCompatWrapper: EmojiCompatWrapper

    private val views: ReactionButtonBinding

    var reactedListener: ReactedListener? = null

    var reactionString = ""
        set(value) {
            field = value
            views.reactionText.text = emojiCompatWrapper.safeEmojiSpanify(value)
        }

    var reactionCount = 0
        set(value) {
            field = value
            views.reactionCount.text = value.toString()
        }

    /**
     * Changed only through setChecked, which also updates the background and the disc.
     */
    var isChecked = false
        private set

    init {
        ReactionButton_MembersInjector.injectEmojiCompatWrapper(this,
                (context.applicationContext as VectorApplication).vectorComponent.emojiCompatWrapper())
        LayoutInflater.from(context).inflate(R.layout.reaction_button, this, true)
        // Built right after inflating, because the setters applied just below write into these
        // views.
        views = ReactionButtonBinding(this, findViewById(R.id.circle), findViewById(R.id.dots),
                findViewById<TextView>(R.id.reactionCount), findViewById<TextView>(R.id.reactionText))
        orientation = HORIZONTAL
        // Applies the emoji, reaction_count and toggled attributes through the setters, so the
        // views update. recycle releases the TypedArray, which must not be used afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.ReactionButton, defStyleAttr, 0).apply {
            reactionString = getString(R.styleable.ReactionButton_emoji) ?: ""
            reactionCount = getInt(R.styleable.ReactionButton_reaction_count, 0)
            setChecked(getBoolean(R.styleable.ReactionButton_toggled, false))
            recycle()
        }
        setOnClickListener(this)
        setOnLongClickListener(this)
    }

    /**
     * Unchecked clears the background resource with 0 and makes the disc INVISIBLE, which unlike
     * GONE keeps its space in the layout.
     */
    fun setChecked(checked: Boolean) {
        isChecked = checked
        setBackgroundResource(if (checked) R.drawable.uicore_selected_background else 0)
        views.circle.visibility = if (checked) View.VISIBLE else View.INVISIBLE
    }

    override fun onClick(v: View?) {
        // The listener, not the button, flips the state. A click on a checked button asks to
        // remove the reaction; otherwise it asks to add one. With no listener, nothing happens.
        if (isChecked) reactedListener?.onUnReacted(this) else reactedListener?.onReacted(this)
    }

    override fun onLongClick(v: View?): Boolean {
        reactedListener?.onLongClick(this)
        // The long click counts as handled only when a listener is set.
        return reactedListener != null
    }

    /** Told when the user adds or removes their reaction, or long clicks it. */
    interface ReactedListener {
        fun onReacted(reactionButton: ReactionButton)
        fun onUnReacted(reactionButton: ReactionButton)
        fun onLongClick(reactionButton: ReactionButton)
    }
}

/**
 * The disc behind a reaction the user made.
 */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF5B9BD5") }

    override fun onDraw(canvas: Canvas) {
        // A disc centred in the view, with a radius of half the smaller side, so a 40×30 view gets
        // radius 15.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}

/**
 * The dots around a reaction, a ring of [DOTS] small circles.
 */
class DotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }

    override fun onDraw(canvas: Canvas) {
        // The DOTS dots sit on a circle at 0.8 of the half-size, spaced 360/7 ≈ 51.4 degrees
        // apart, each with a radius of a tenth of the half-size. In a 100×100 view the first dot
        // is at (90, 50) with radius 5.
        val radius = minOf(width, height) / 2f
        repeat(DOTS) {
            val angle = Math.toRadians(it * 360.0 / DOTS)
            canvas.drawCircle(width / 2f + (radius * 0.8f * Math.cos(angle)).toFloat(), height / 2f + (radius * 0.8f * Math.sin(angle)).toFloat(),
                    radius / 10f, paint)
        }
    }

    companion object {
        const val DOTS = 7
    }
}
