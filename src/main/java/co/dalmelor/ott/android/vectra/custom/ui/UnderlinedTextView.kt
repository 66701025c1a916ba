/*
 * A text view whose text is always drawn underlined, by adding the underline paint flag when it is
 * constructed.
 */
package co.dalmelor.ott.android.vectra.custom.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault
import co.dalmelor.ott.android.vectra.common.util.extension.addPaintFlags

/**
 * [android.widget.TextView] that is displayed with underline line
 */
class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Set in init so every constructor overload gets the underline.
     */
    init {
        addPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }
}
