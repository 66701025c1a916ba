/*
 * Loads a possibly null URL into an ImageView by building a Coil ImageLoader that can decode SVG,
 * plus a request that targets the view and carries the three state drawables, then queues it so
 * loading runs asynchronously.
 */
package co.dalmelor.ott.android.vectra.common.util.coil

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Suppress("unused")
class CoilRemoteImageLoaderImpl : CoilRemoteImageLoader {

    override fun loadInto(
        url: String?,
        imageView: ImageView,
        context: Context,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable
    ) {
        // A new loader is built on every call, so it shares no memory cache with other loads; the
        // SVG decoder lets vector URLs decode as well as bitmaps.
        val customImageLoader = ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        // The request uses the ImageView's own context, while the loader uses the context
        // parameter.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .apply {
                error(errorDrawable)
                placeholder(placeholderDrawable)
                // With a null URL Coil shows the fallback drawable rather than the error drawable,
                // which appears only when a real load fails.
                fallback(fallbackDrawable)
            }
            .build()

        // The returned Disposable is dropped, so callers cannot cancel this request.
        customImageLoader.enqueue(request)
    }
}
