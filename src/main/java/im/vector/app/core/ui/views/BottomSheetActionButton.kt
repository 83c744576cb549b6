/*
 * FrameLayout that inflates view_bottom_sheet_action_button and exposes its parts as properties
 * whose setters push each value straight into the views. init reads the BottomSheetActionButton
 * styleable attributes and assigns them through the same setters, so XML and code configure the
 * row in the same way. Clicks go to an inner clickable zone, not to the frame itself. The left
 * icon's visibility depends on two properties together.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import de.dvelop.communitychat.R
import im.vector.app.databinding.ViewBottomSheetActionButtonBinding

/**
 * A bottom sheet's action line: start icon, title, description and end icon, set from its layout
 * attributes or in code.
 */
class BottomSheetActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * init assigns it before the first setter call; the property initializers below only set
     * backing fields and do not run the setters.
     */
    val views: ViewBottomSheetActionButtonBinding

    /**
     * Redirected to the inner zone, so that view's area and touch feedback handle the click; the
     * frame itself never gets a listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        views.itemVerificationClickableZone.setOnClickListener(listener)
    }

    var title: String? = null
        set(value) {
            field = value
            views.itemVerificationActionTitle.text = value
        }

    /**
     * A null or blank value hides the subtitle line entirely, so no empty gap is left.
     */
    var subTitle: String? = null
        set(value) {
            field = value
            views.itemVerificationActionSubTitle.text = value
            views.itemVerificationActionSubTitle.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    /**
     * Keeps the left icon view, and so its space, visible even with no drawable; the icon view
     * shows when either this flag or leftIcon is set.
     */
    var forceStartPadding: Boolean = false
        set(value) {
            field = value
            views.itemVerificationLeftIcon.visibility = if (leftIcon != null || value) View.VISIBLE else View.GONE
        }

    /**
     * Applies the same visibility rule as forceStartPadding's setter, so whichever is set last,
     * the result depends on both values.
     */
    var leftIcon: Drawable? = null
        set(value) {
            field = value
            views.itemVerificationLeftIcon.setImageDrawable(value)
            views.itemVerificationLeftIcon.visibility = if (value != null || forceStartPadding) View.VISIBLE else View.GONE
        }

    var rightIcon: Drawable? = null
        set(value) {
            field = value
            views.itemVerificationActionIcon.setImageDrawable(value)
        }

    /**
     * One tint covers both icons; null removes the tint list.
     */
    var tint: Int? = null
        set(value) {
            field = value
            val tintList = value?.let { ColorStateList.valueOf(it) }
            ImageViewCompat.setImageTintList(views.itemVerificationLeftIcon, tintList)
            ImageViewCompat.setImageTintList(views.itemVerificationActionIcon, tintList)
        }

    /**
     * Null is ignored, so the current color stays instead of being reset.
     */
    var titleTextColor: Int? = null
        set(value) {
            field = value
            value?.let { views.itemVerificationActionTitle.setTextColor(it) }
        }

    init {
        inflate(context, R.layout.view_bottom_sheet_action_button, this)
        views = ViewBottomSheetActionButtonBinding(this, findViewById(R.id.itemVerificationActionIcon),
                findViewById(R.id.itemVerificationActionSubTitle), findViewById(R.id.itemVerificationActionTitle),
                findViewById(R.id.itemVerificationClickableZone), findViewById(R.id.itemVerificationLeftIcon))
        // Attributes are read with no default style. Each getter falls back when its attribute is
        // absent: null for texts and drawables, false for the flag, and theme colors for tint and
        // title.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetActionButton, 0, 0)
        try {
            title = array.getString(R.styleable.BottomSheetActionButton_actionTitle)
            subTitle = array.getString(R.styleable.BottomSheetActionButton_actionDescription)
            forceStartPadding = array.getBoolean(R.styleable.BottomSheetActionButton_forceStartPadding, false)
            leftIcon = array.getDrawable(R.styleable.BottomSheetActionButton_leftIcon)
            rightIcon = array.getDrawable(R.styleable.BottomSheetActionButton_rightIcon)
            // With no tint attribute, the icons still get the primary text color, so tint is never
            // null once init has run.
            tint = array.getColor(R.styleable.BottomSheetActionButton_tint, ContextCompat.getColor(context, R.color.uicore_text_primary))
            titleTextColor = array.getColor(R.styleable.BottomSheetActionButton_titleTextColor, ContextCompat.getColor(context, R.color.uicore_accent))
        } finally {
            // Recycled in finally, so the TypedArray is given back even if one of the setters
            // throws.
            array.recycle()
        }
    }
}
