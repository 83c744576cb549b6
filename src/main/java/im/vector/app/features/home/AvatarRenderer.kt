package im.vector.app.features.home

import android.content.Context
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
import org.gallarel.android.sdk.api.session.content.ContentUrlResolver
import org.gallarel.android.sdk.api.util.MatrixItem

/**
 * Draws a user's or a room's avatar: a round placeholder with the first letter of its name in the item's colour, replaced
 * by the thumbnail of the picture at its avatar's mxc:// address (resolved by the active session) when it has one; also
 * as a drawable for the pills of a text.
 */
class AvatarRenderer(
        private val activeSessionHolder: ActiveSessionHolder,
        private val matrixItemColorProvider: MatrixItemColorProvider
) {

    fun render(matrixItem: MatrixItem, imageView: ImageView) {
        val placeholder = getPlaceholderDrawable(matrixItem)
        val avatarUrl = resolve(matrixItem)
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

    /**
     * The avatar of a text span (a pill), [size] px square, with its picture loaded at once: called off the main thread,
     * where the timeline's texts are rendered; the placeholder when it has none or it can't be loaded.
     */
    fun getSpanDrawable(context: Context, matrixItem: MatrixItem, size: Int): Drawable {
        val picture = resolve(matrixItem)?.takeIf { it.isNotBlank() }?.let { avatarUrl ->
            runCatching { Glide.with(context).load(avatarUrl).circleCrop().submit(size, size).get() }.getOrNull()
        }
        return (picture ?: getPlaceholderDrawable(matrixItem)).apply { setBounds(0, 0, size, size) }
    }

    private fun resolve(matrixItem: MatrixItem) = activeSessionHolder.getSafeActiveSession()?.contentUrlResolver()
            ?.resolveThumbnail(matrixItem.avatarUrl, THUMBNAIL_SIZE, THUMBNAIL_SIZE, ContentUrlResolver.ThumbnailMethod.CROP)

    fun getPlaceholderDrawable(matrixItem: MatrixItem): Drawable =
            LetterDrawable(matrixItem.firstLetterOfDisplayName(), matrixItemColorProvider.getColor(matrixItem))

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

    companion object {
        private const val THUMBNAIL_SIZE = 250
    }
}
