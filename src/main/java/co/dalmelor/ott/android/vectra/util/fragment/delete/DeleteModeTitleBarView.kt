package co.dalmelor.ott.android.vectra.util.fragment.delete

import co.dalmelor.ott.android.vectra.util.fragment.edit.EditModeTitleBarView

/**
 * The title bar in delete mode: an edit-mode bar with a bin icon that deletes the marked items.
 */
interface DeleteModeTitleBarView : EditModeTitleBarView {

    fun showBinIcon()

    fun hideBinIcon()

    fun setOnDeleteButtonTapAction(action: () -> Unit)
}
