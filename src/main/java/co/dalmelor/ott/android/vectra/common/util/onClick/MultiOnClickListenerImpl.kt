/*
 * Fans one click out to many listeners, called in registration order. Listeners and wrapped
 * actions share one list, and duplicates are kept.
 */
package co.dalmelor.ott.android.vectra.common.util.onClick

import android.view.View

internal class MultiOnClickListenerImpl : MultiOnClickListener {

    private val onClicksList: MutableList<View.OnClickListener> = mutableListOf()

    override fun onClick(v: View?) {
        onClicksList.forEach {
            it.onClick(v)
        }
    }

    override fun registerListener(onClickListener: View.OnClickListener) {
        onClicksList.add(onClickListener)
    }

    override fun registerListener(onClickList: List<View.OnClickListener>) {
        onClicksList.addAll(onClickList)
    }

    override fun addAction(action: () -> Unit) {
        // Wraps the action as a listener that ignores the clicked view.
        onClicksList.add(View.OnClickListener {
            action()
        })
    }
}
