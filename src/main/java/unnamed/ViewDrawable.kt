package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The drawable resource [drawableResId], resolved with the view's context (and so its theme).
 */
fun View.getDrawable(@DrawableRes drawableResId: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableResId)
