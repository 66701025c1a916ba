/*
 * Ties time-segment observation to the view lifecycle: the presenter registers itself after a view
 * attaches and unregisters after detachView, and subclasses decide where the observer is stored
 * through the two abstract hooks.
 */
package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.interactor.epgRange.observers.date.TimeSegmentChangeObserver
import co.dalmelor.ott.vectra.usecase.base.view.DateSourceView

import kotlin.coroutines.CoroutineContext

abstract class DateSourcePresenter<V : DateSourceView<*>>(
    context: CoroutineContext
) : BasePresenter<V>(context), TimeSegmentChangeObserver {

    override fun afterViewAttached() {
        super.afterViewAttached()
        addDateChangeObserver(this)
    }

    override fun detachView() {
        super.detachView()
        removeDateChangeObserver(this)
    }

    abstract fun addDateChangeObserver(observer: TimeSegmentChangeObserver)
    abstract fun removeDateChangeObserver(observer: TimeSegmentChangeObserver)
}
