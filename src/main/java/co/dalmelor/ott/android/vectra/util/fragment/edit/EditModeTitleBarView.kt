package co.dalmelor.ott.android.vectra.util.fragment.edit

import co.dalmelor.ott.android.vectra.util.fragment.title.BaseTitleBarView

/**
 * The title bar in edit mode: a cross icon leaves the mode.
 */
interface EditModeTitleBarView : BaseTitleBarView {

    fun showCrossIcon()

    fun hideCrossIcon()

    fun setOnCrossIconTapAction(action: () -> Unit)
}
