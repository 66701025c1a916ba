/*
 * Lifecycle contract a view drives on its presenter: attach, detach, pause, resume and an
 * attachment check.
 */
package co.dalmelor.ott.vectra.usecase.base

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface Presenter<V : BaseCommonView<*>> {

    fun attachView(view: V)

    fun detachView()

    fun isViewAttached(): Boolean

    fun pauseView()

    fun resumeView()
}
