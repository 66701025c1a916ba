/*
 * Declares the main-thread contract for loading a remote image URL into an ImageView, with
 * placeholder, error and fallback drawables that all default to one shared transparent
 * ColorDrawable when callers omit them.
 */
package co.dalmelor.ott.android.vectra.common.util.coil

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.MainThread

interface CoilRemoteImageLoader {
    @MainThread
    fun loadInto(
        url: String?,
        imageView: ImageView,
        context: Context,
        placeholderDrawable: Drawable = DEFAULT_DRAWABLE,
        errorDrawable: Drawable = DEFAULT_DRAWABLE,
        fallbackDrawable: Drawable = DEFAULT_DRAWABLE
    )

    private companion object {
        // The same single instance is the default for all three drawable parameters of every call.
        val DEFAULT_DRAWABLE: ColorDrawable = ColorDrawable(Color.TRANSPARENT)
    }
}
