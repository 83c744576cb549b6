/*
 * Image view that turns its data into a square QR code bitmap. render runs both when data is set
 * and when the size changes. It only draws once both a text and a positive size exist, whichever
 * arrives first.
 */
package im.vector.app.core.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Shows [setData]'s text as a QR code, drawn at the view's size once it is laid out.
 */
class QrCodeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    private var data: String? = null

    fun setData(data: String) {
        this.data = data
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        render()
    }

    private fun render() {
        val text = data ?: return
        // Uses the smaller side so the code is square; before layout, width and height are 0, and
        // render waits for onSizeChanged.
        val size = minOf(width, height).takeIf { it > 0 } ?: return
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixels are in row-major order: pixel i is column i % width and row i / width, so with a
        // width of 100, pixel 250 is column 50 of row 2.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
    }
}
