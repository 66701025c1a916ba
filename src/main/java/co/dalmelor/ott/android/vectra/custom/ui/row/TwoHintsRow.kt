/*
 * Row with a title and two hint lines below it; the hints come from the TwoHintsRow styleable at
 * construction and can be replaced through the setters.
 */
package co.dalmelor.ott.android.vectra.custom.ui.row

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

class TwoHintsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : BaseRow(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoHintsRow)
        // Index 1 feeds the top hint and index 0 the bottom one; the order must match the
        // styleable.
        setHints(
            topHint = typedArray.getString(1),
            bottomHint = typedArray.getString(0)
        )
        typedArray.recycle()
    }

    override fun getLayoutResId() = R.layout.row_two_hints

    /**
     * Sets all three texts; each null shows as empty.
     */
    fun setAllTexts(title: String?, topHint: String?, bottomHint: String?) {
        setTitle(title)
        setHints(topHint, bottomHint)
    }

    fun setHints(topHint: String?, bottomHint: String?) {
        setTopHint(topHint)
        setBottomHint(bottomHint)
    }

    fun setTopHint(text: String?) {
        // Null becomes an empty string, as in setTitle.
        findViewById<TextView>(R.id.rowTwoHintsTopHintTv).text = text ?: ""
    }

    fun setBottomHint(text: String?) {
        findViewById<TextView>(R.id.rowTwoHintsBottomHintTv).text = text ?: ""
    }
}
