package im.vector.app.features.home

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Draws a user's or a room's avatar: a round placeholder with the first letter of its name, replaced by
 * the picture at its avatar URL when it has one.
 */
class AvatarRenderer(
        private val activeSessionHolder: ActiveSessionHolder,
        private val matrixItemColorProvider: MatrixItemColorProvider
) {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        val placeholder = getPlaceholderDrawable(matrixItem)
        val avatarUrl = matrixItem.avatarUrl
        if (avatarUrl.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
        } else {
            Glide.with(imageView)
                    .load(avatarUrl)
                    .placeholder(placeholder)
                    .circleCrop()
                    .into(imageView)
        }
    }

    fun getPlaceholderDrawable(matrixItem: MatrixItem): Drawable {
        val colors = intArrayOf(0xFF368BD6.toInt(), 0xFFAC3BA8.toInt(), 0xFF03B381.toInt(), 0xFFE64F7A.toInt())
        val color = colors[Math.floorMod(matrixItem.id.hashCode(), colors.size)]
        return LetterDrawable(matrixItem.firstLetterOfDisplayName(), color)
    }

    private class LetterDrawable(private val letter: String, color: Int) : Drawable() {
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val radius = minOf(b.width(), b.height()) / 2f
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circlePaint)
            textPaint.textSize = radius
            canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
