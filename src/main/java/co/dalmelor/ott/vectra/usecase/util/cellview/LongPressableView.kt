/*
 * View contract for attaching an action, taking no argument, that runs on a long press.
 */
package co.dalmelor.ott.vectra.usecase.util.cellview

interface LongPressableView {
    fun setOnLongPressAction(action: () -> Unit)
}
