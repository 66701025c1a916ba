/*
 * Implements RemoteImageLoader on top of Glide, keeping no state between calls. The resource-id
 * overloads resolve their ids into Drawables through a Context and hand them to the matching
 * Drawable overload. Each Drawable overload builds one Glide request: the URL, a disk cache
 * strategy from getCacheStrategy, the placeholder, error and fallback drawables, and then the
 * target. The variants differ only in where the image ends up: an ImageView, a caller-supplied
 * Target, a Target with a fixed size and center crop, an ImageView with a success or failure
 * callback, or a view background.
 */
package co.dalmelor.ott.android.vectra.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import co.dalmelor.ott.android.vectra.common.util.extension.colorResIdToDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Implementation of [RemoteImageLoader] using Glide.
 * Allows to load into [ImageView]s with given resource files.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class GlideImageLoader : RemoteImageLoader {

    override fun loadDrawableInto(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int,
        isCached: Boolean
    ) {
        val context = imageView.context

        // If any lookup yields null, the method returns before a request is built, so the
        // ImageView keeps whatever it was showing.
        val placeholderDrawable: Drawable = context.getDrawable(placeholderResId) ?: return
        val errorDrawable: Drawable = context.getDrawable(errorResId) ?: return
        val fallbackDrawable: Drawable = context.getDrawable(fallbackResId) ?: return

        loadInto(url, imageView, placeholderDrawable, errorDrawable, fallbackDrawable, isCached)
    }

    override fun loadDrawableIntoWithAction(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int,
        actionResourceReady: (resourceAvailable: Boolean) -> Unit,
        isCached: Boolean
    ) {
        val context = imageView.context

        // On an early return here no request starts, so actionResourceReady is never invoked and a
        // caller waiting on it gets no answer.
        val placeholderDrawable: Drawable = context.getDrawable(placeholderResId) ?: return
        val errorDrawable: Drawable = context.getDrawable(errorResId) ?: return
        val fallbackDrawable: Drawable = context.getDrawable(fallbackResId) ?: return

        loadIntoWithAction(
            url,
            imageView,
            placeholderDrawable,
            errorDrawable,
            fallbackDrawable,
            actionResourceReady,
            isCached
        )
    }

    override fun loadColorInto(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int,
        isCached: Boolean
    ) {
        val context = imageView.context
        // Color ids go through colorResIdToDrawable instead of getDrawable, and this path has no
        // early return.
        loadInto(
            url,
            imageView,
            context.colorResIdToDrawable(placeholderResId),
            context.colorResIdToDrawable(errorResId),
            context.colorResIdToDrawable(fallbackResId),
            isCached
        )
    }

    override fun loadInto(
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        isCached: Boolean
    ) {
        // With a null url Glide shows the fallback drawable, and on a failed load it shows the
        // error drawable. Calling into the same ImageView again cancels the view's earlier
        // request.
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(getCacheStrategy(isCached))
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fallback(fallbackDrawable)
            .into(imageView)
    }

    override fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int,
        isCached: Boolean
    ) {
        // The arguments are evaluated left to right, and a null from any getDrawable returns from
        // this method before the Drawable overload below is reached.
        loadInto(
            url,
            context,
            target,
            context.getDrawable(placeholderResId) ?: return,
            context.getDrawable(errorResId) ?: return,
            context.getDrawable(fallbackResId) ?: return,
            isCached
        )
    }

    override fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        isCached: Boolean
    ) {
        // The request is tied to the Context's lifecycle rather than to a view, because the target
        // is not necessarily a view.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(getCacheStrategy(isCached))
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fallback(fallbackDrawable)
            .into(target)
    }

    override fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderResId: Int,
        errorResId: Int,
        fallbackResId: Int,
        width: Int,
        height: Int,
        isCached: Boolean
    ) {
        // This delegates to the sized Drawable overload below and uses the same early-return rule
        // as the unsized version.
        loadInto(
            url,
            context,
            target,
            context.getDrawable(placeholderResId) ?: return,
            context.getDrawable(errorResId) ?: return,
            context.getDrawable(fallbackResId) ?: return,
            width,
            height,
            isCached
        )
    }

    override fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        width: Int,
        height: Int,
        isCached: Boolean
    ) {
        // override fixes the decoded size, and centerCrop fills that size by scaling and trimming
        // the overflow. For example, a 400x200 image with a 100x100 override is scaled to 200x100,
        // and then its middle 100x100 is kept.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(getCacheStrategy(isCached))
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fallback(fallbackDrawable)
            .apply(RequestOptions().override(width, height).centerCrop())
            .into(target)
    }

    override fun loadIntoWithAction(
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        actionResourceReady: (resourceAvailable: Boolean) -> Unit,
        isCached: Boolean
    ) {
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(getCacheStrategy(isCached))
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fallback(fallbackDrawable)
            .listener(object : RequestListener<Drawable> {
                // This runs before Glide hands the drawable to the ImageView, so the callback
                // fires with true just before the image appears.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val resourceAvailable = true
                    actionResourceReady(resourceAvailable)
                    return false // true == processed; false == not handled
                }

                // Returning false lets Glide go on to show the error drawable after the callback
                // has received false.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    val resourceAvailable = false
                    actionResourceReady(resourceAvailable)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * No placeholder or error drawable is used. The background becomes the image on success, and
     * null on failure or when the request is cleared.
     */
    override fun loadIntoViewBackground(
        url: String?,
        view: View,
        isCached: Boolean
    ) {
        // CustomTarget built with no size asks Glide for the image at its original dimensions, and
        // no placeholder or transformation is applied.
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(getCacheStrategy(isCached))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.background = null
                }

                // Glide may reuse the resource once the request is cleared, so the background is
                // dropped instead of keeping a reference to it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    view.background = null
                }
            })
    }

    /**
     * ALL caches both the fetched data and the decoded result on disk, while NONE skips the disk
     * cache entirely.
     */
    private fun getCacheStrategy(isCached: Boolean) = if (isCached) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE

}
