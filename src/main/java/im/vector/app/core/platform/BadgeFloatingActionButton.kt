/*
 * Draws a count badge over a floating action button. Each setter of count or drawBadge calls
 * invalidate, so the next onDraw paints the badge or skips it. The two paints and the padding are
 * read once from styled attributes in init, with fixed defaults. onDraw sizes a circle from the
 * text's width and pins it to the top end of the view.
 */
package im.vector.app.core.platform

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.dvelop.communitychat.R

/**
 * A floating action button with a round badge at its top end showing [count] (e.g. unread messages),
 * when [drawBadge] is set and the count is positive.
 */
class BadgeFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FloatingActionButton(context, attrs, defStyle) {

    /**
     * Setting the count only asks for a redraw; onDraw checks the value.
     */
    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var drawBadge: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Centre alignment makes the x passed to drawText the middle of the text, so it can be the
     * circle's centre.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val textPadding: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BadgeFloatingActionButton)
        badgePaint.color = array.getColor(R.styleable.BadgeFloatingActionButton_badgeBackgroundColor,
                ContextCompat.getColor(context, R.color.uicore_destructive))
        textPaint.color = array.getColor(R.styleable.BadgeFloatingActionButton_badgeTextColor, Color.WHITE)
        // The default is 10 scaled pixels, which follows the user's font size setting.
        textPaint.textSize = array.getDimension(R.styleable.BadgeFloatingActionButton_badgeTextSize, 10 * resources.displayMetrics.scaledDensity)
        // The default is 2 density-independent pixels, added to the radius around the text.
        textPadding = array.getDimension(R.styleable.BadgeFloatingActionButton_badgeTextPadding, 2 * resources.displayMetrics.density)
        // The typed array is recycled once all values are copied out.
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when the badge is off or the count is zero or negative.
        if (!drawBadge || count <= 0) return
        // Counts above 99 are capped, so the circle stays small: 150 shows "99+", 42 shows "42".
        val text = if (count > 99) "99+" else count.toString()
        // The radius is half the text width plus the padding, e.g. text 12 px wide with 2 px
        // padding gives radius 8.
        val radius = textPaint.measureText(text) / 2 + textPadding
        // With the centre one radius in from the right edge and one radius down, the circle
        // touches the top and end edges.
        val cx = width - radius
        canvas.drawCircle(cx, radius, radius, badgePaint)
        // ascent is negative, so subtracting half of (descent + ascent) moves the baseline down
        // until the text sits centred on the circle's middle.
        canvas.drawText(text, cx, radius - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
