/*
 * Sets up the apps screen. On attach it gives the view an injected sections adapter and the
 * open-app logging action, then refreshes the adapter. On each resume it decides whether to reload
 * the list.
 */
package co.dalmelor.ott.vectra.tvusecase.apps

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import org.kodein.di.instance

class AppsPresenter : BasePresenter<AppsView>() {

    private val adapter by instance<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>("TV_PRODUCT_SECTIONS_ADAPTER")

    override fun afterViewAttached() {
        super.afterViewAttached()
        view?.setProductsSectionsAdapter(adapter)
        view?.setLogOnOpenAppEventAction(eventLoggerHelper::onOpenApp)
        adapter.notifyItemsChanged()
    }

    override fun afterViewResumed() {
        super.afterViewResumed()
        reloadAppsListIfNeeded()
    }

    private fun reloadAppsListIfNeeded() {
        view?.apply {
            // The view's init flag skips the reload on the first resume and is then cleared, so
            // every later resume reloads.
            if (!isInitRefresh()) {
                reloadListOfApps()
            }
            setIsInitRefreshFalse()
        }
    }

}
