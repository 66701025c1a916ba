/*
 * Keeps the presenter registered as a live EPG state observer only while a view is attached. It
 * adds itself after afterViewAttached and removes itself after detachView, through add and remove
 * hooks that subclasses supply.
 */
package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.view.LiveEpgStateSourceView

import kotlin.coroutines.CoroutineContext

/**
 * Runs on the main dispatcher unless a subclass passes another context.
 */
abstract class LiveEpgStateSourcePresenter<ViewType : LiveEpgStateSourceView<*>>(
    context: CoroutineContext = DispatchersSingleton.mainDispatcher
) : BasePresenter<ViewType>(context), LiveEpgStateObserver {

    override fun afterViewAttached() {
        super.afterViewAttached()
        addStateObserver(this)
    }

    override fun onDateChanged(date: Date) {
        // Can be ignored
    }

    override fun detachView() {
        super.detachView()
        removeStateObserver(this)
    }

    abstract fun addStateObserver(observer: LiveEpgStateObserver)
    abstract fun removeStateObserver(observer: LiveEpgStateObserver)
}
