/*
 * Crops one frame out of a vertical strip of equally tall thumbnails stacked from top to bottom.
 * The requested output size is ignored, and transform returns the band at position. equals,
 * hashCode and updateDiskCacheKey all depend on position and imagesPerStripe, so Glide caches each
 * band separately.
 */
package co.dalmelor.ott.android.vectra.common.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class GlideStripeThumbnailTransformation(private val position : Int, private val imagesPerStripe : Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division applies, so with a height of 900 and 10 images each band is 90 rows
        // tall, and position 3 covers rows 270 to 359; any leftover rows at the bottom are never
        // returned.
        val stripeHeight = toTransform.height / imagesPerStripe
        return Bitmap.createBitmap(toTransform, 0, position * stripeHeight, toTransform.width, stripeHeight)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ByteBuffer.allocate(8).putInt(position).putInt(imagesPerStripe).array())
    }

    override fun hashCode(): Int {
        return ("" + position + imagesPerStripe).hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is GlideStripeThumbnailTransformation -> false
            other.position != position || other.imagesPerStripe != imagesPerStripe -> false
            else -> true
        }
    }
}
