package co.dalmelor.ott.android.vectra.common.util.onClick

import android.view.View

/**
 * One click listener that runs several: the listeners and actions registered, in that order.
 */
interface MultiOnClickListener : View.OnClickListener {

    fun registerListener(onClickListener: View.OnClickListener)

    fun registerListener(onClickList: List<View.OnClickListener>)

    fun addAction(action: () -> Unit)
}
