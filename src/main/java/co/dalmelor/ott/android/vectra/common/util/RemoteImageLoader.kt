/*
 * Contract for loading remote images into views, implemented here by GlideImageLoader. Each target
 * comes in two forms, one taking resource ids and one taking ready Drawables. The defaults make
 * the placeholder, error and fallback images transparent and turn caching on, so the shortest call
 * needs only a url and a view. The Target parameters tie the contract to Glide's types.
 */
package co.dalmelor.ott.android.vectra.common.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.Target

/**
 * Wrapper interface for remote image loaders (such as Glide, Picasso, etc.)
 * Allows to load into [ImageView]s with given resource files.
 */
@Suppress("TooManyFunctions", "LongParameterList")
interface RemoteImageLoader {

    fun loadDrawableInto(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int = DEFAULT_DRAWABLE_RES_ID,
        errorResId: Int = DEFAULT_DRAWABLE_RES_ID,
        fallbackResId: Int = DEFAULT_DRAWABLE_RES_ID,
        isCached: Boolean = true
    )

    /**
     * Because actionResourceReady is followed by isCached, it cannot be passed as a trailing
     * lambda and must be given as an argument, by name wherever earlier defaults are skipped.
     */
    fun loadDrawableIntoWithAction(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int = DEFAULT_DRAWABLE_RES_ID,
        errorResId: Int = DEFAULT_DRAWABLE_RES_ID,
        fallbackResId: Int = DEFAULT_DRAWABLE_RES_ID,
        actionResourceReady: (resourceAvailable: Boolean) -> Unit,
        isCached: Boolean = true
    )

    fun loadColorInto(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int = DEFAULT_COLOR_RES_ID,
        errorResId: Int = DEFAULT_COLOR_RES_ID,
        fallbackResId: Int = DEFAULT_COLOR_RES_ID,
        isCached: Boolean = true
    )

    fun loadInto(
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable = DEFAULT_DRAWABLE,
        errorDrawable: Drawable = DEFAULT_DRAWABLE,
        fallbackDrawable: Drawable = DEFAULT_DRAWABLE,
        isCached: Boolean = true
    )

    /**
     * This overload and the next one differ only in Int versus Drawable parameters, and only this
     * one has defaults, so a call with just url, context and target resolves here.
     */
    fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderResId: Int = DEFAULT_DRAWABLE_RES_ID,
        errorResId: Int = DEFAULT_DRAWABLE_RES_ID,
        fallbackResId: Int = DEFAULT_DRAWABLE_RES_ID,
        isCached: Boolean = true
    )

    fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        isCached: Boolean = true
    )

    /**
     * width and height have no defaults and come after defaulted parameters, so a caller who
     * relies on those defaults must pass width and height by name.
     */
    fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderResId: Int = DEFAULT_DRAWABLE_RES_ID,
        errorResId: Int = DEFAULT_DRAWABLE_RES_ID,
        fallbackResId: Int = DEFAULT_DRAWABLE_RES_ID,
        width: Int,
        height: Int,
        isCached: Boolean = true
    )

    fun loadInto(
        url: String?,
        context: Context,
        target: Target<Drawable>,
        placeholderDrawable: Drawable,
        errorDrawable: Drawable,
        fallbackDrawable: Drawable,
        width: Int,
        height: Int,
        isCached: Boolean = true
    )

    fun loadIntoWithAction(
        url: String?,
        imageView: ImageView,
        placeholderDrawable: Drawable = DEFAULT_DRAWABLE,
        errorDrawable: Drawable = DEFAULT_DRAWABLE,
        fallbackDrawable: Drawable = DEFAULT_DRAWABLE,
        actionResourceReady: (resourceAvailable: Boolean) -> Unit,
        isCached: Boolean = true
    )

    fun loadIntoViewBackground(
        url: String?,
        view: View,
        isCached: Boolean = true
    )

    companion object {
        private val DEFAULT_COLOR_RES_ID = android.R.color.transparent
        // getDrawable on this color resource gives a transparent ColorDrawable, so by default the
        // drawable-id overloads show nothing.
        private val DEFAULT_DRAWABLE_RES_ID = android.R.color.transparent
        // This single ColorDrawable instance is shared by every call that falls back on the
        // default.
        private val DEFAULT_DRAWABLE = ColorDrawable(Color.TRANSPARENT)
    }
}
