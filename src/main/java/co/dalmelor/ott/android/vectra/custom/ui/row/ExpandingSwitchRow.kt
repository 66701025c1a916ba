/*
 * A switch row with an extra frame below, into which an optional layout given by an XML attribute
 * is inflated once. Construction runs in order: BaseRow inflates row_expanding_switch, SwitchRow
 * checks for the switch, then this init fills the frame; callers toggle the frame's visibility
 * themselves.
 */
package co.dalmelor.ott.android.vectra.custom.ui.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.ViewConstructorDefault

import unnamed.makeGone
import unnamed.makeVisible

/**
 * [SwitchRow] with extending area to display additional information.
 *
 *
 * In order to hide/show extending area you need to call [hideExtendingLayout] or [showExtendingLayout]; no listener
 * is attached via [android.widget.CompoundButton.setOnCheckedChangeListener] to do it automatically.
 */
class ExpandingSwitchRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = ViewConstructorDefault.ATTRS,
    defStyleAttr: Int = 0
) : SwitchRow(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default passed to getResourceId, meaning no expanding layout was set.
         */
        const val RES_ID_NONE = -1
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandingSwitchRow)
        inflateExpandingLayout(context, typedArray.getResourceId(0, RES_ID_NONE))
        typedArray.recycle()
    }

    override fun getLayoutResId() = R.layout.row_expanding_switch

    private fun inflateExpandingLayout(context: Context, layoutResId: Int) {
        // Without the attribute the frame stays empty.
        if (layoutResId != RES_ID_NONE) {
            val frameLayout = findViewById<FrameLayout>(R.id.rowExpandingSwitchExpandingContentFl)
            // With a null parent the inflated root's layout_ attributes are dropped, and addView
            // gives it the frame's default params.
            LayoutInflater.from(context).inflate(layoutResId, null, false).also { frameLayout.addView(it) }
            findViewById<FrameLayout>(R.id.rowExpandingSwitchExpandingContentFl).run {
                invalidate()
            }
        }
    }

    /**
     * Works on the frame even when it is empty.
     */
    fun hideExtendingLayout() {
        findViewById<FrameLayout>(R.id.rowExpandingSwitchExpandingContentFl).makeGone()
    }

    fun showExtendingLayout() {
        findViewById<FrameLayout>(R.id.rowExpandingSwitchExpandingContentFl).makeVisible()
    }
}
