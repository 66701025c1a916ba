/*
 * TextView helpers that resolve color resource ids through the view's context before applying
 * them, plus one that clears text.
 */
package co.dalmelor.ott.android.vectra.util.extension

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.setHintTextColorResId(@ColorRes colorResId: Int) = setHintTextColor(ContextCompat.getColor(context, colorResId))

fun TextView.setTextColorResId(@ColorRes colorResId: Int) = setTextColor(ContextCompat.getColor(context, colorResId))

fun TextView.setEmpty() = setText("")
