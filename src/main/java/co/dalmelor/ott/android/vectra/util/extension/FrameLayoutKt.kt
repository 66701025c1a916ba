/*
 * Sets a FrameLayout's foreground from a drawable or color resource, resolved against the view's
 * own context.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
fun FrameLayout.setForegroundDrawable(@DrawableRes drawableResId: Int) =
        context?.let { contextUnNull ->
            foreground = ContextCompat.getDrawable(contextUnNull, drawableResId)
        }

/**
 * The resolved color int is wrapped in a ColorDrawable because foreground takes a Drawable.
 */
fun FrameLayout.setForegroundColor(@ColorRes colorResId: Int) =
        context?.let { contextUnNull ->
            foreground = ColorDrawable(ContextCompat.getColor(contextUnNull, colorResId))
        }
