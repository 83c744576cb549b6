/*
 * Decodes an image at the largest power-of-two reduction that keeps both sides at least the
 * desired size, then writes it again as a JPEG in the cache directory.
 */
package org.gallarel.android.sdk.internal.session.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

/** Scales an image down to fit a size and writes it as JPEG in the cache. */
internal class ImageCompressor @Inject constructor() {

    suspend fun compress(context: Context, imageFile: File, desiredWidth: Int, desiredHeight: Int, desiredQuality: Int = 80): File =
            withContext(Dispatchers.IO) {
                // This first pass reads only the dimensions and allocates no pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(imageFile.absolutePath, options)
                var sampleSize = 1
                // E.g. a 4000x3000 image with a 1000x1000 target: at 2, 2000x1500 passes; at 4,
                // 1000x750 fails on height. So sampleSize stays 2 and the image decodes at
                // 2000x1500.
                while (options.outWidth / (sampleSize * 2) >= desiredWidth && options.outHeight / (sampleSize * 2) >= desiredHeight) sampleSize *= 2
                // If decoding fails, the original file itself is returned and nothing is written.
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                        ?: return@withContext imageFile
                // A random name keeps concurrent compressions from writing to the same file.
                val target = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
                target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, desiredQuality, it) }
                target
            }
}
