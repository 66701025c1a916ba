/*
 * Drives the side menu once its view is attached. It loads the user number, sends build data,
 * fills the menu tiles and wires both click actions to the view's navigator. The work runs in
 * coroutines on the main dispatcher. Each step reads the view through getView(), so a missing view
 * turns that step into a no-op.
 */
package co.dalmelor.ott.vectra.usecase.sideMenu

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.sideMenu.SideMenuInteractor
import co.dalmelor.ott.util.async.DispatchersSingleton
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import kotlinx.coroutines.launch
import org.kodein.di.instance

class SideMenuPresenter: BasePresenter<SideMenuView>(DispatchersSingleton.mainDispatcher) {

    private val interactor: SideMenuInteractor by DiProvider.di.instance()

    override fun afterViewAttached() {
        super.afterViewAttached()
        getUserLoginAndSendBuildData()
        setupMenuItems()
        setupOnMenuItemClickedAction()
        setupMyAccountBtnClickAction()
    }

    private fun getUserLoginAndSendBuildData() =
        launch {
            // Build data is sent only from the onSuccess block of the user-number lookup.
            interactor.getUserNumber().onSuccess {
                sendBuildData()
            }.runBlockOrShowError {
                getView()?.setUserNumber(it)
            }
        }

    private suspend fun sendBuildData() =
        getView()?.getBuildData()?.let { buildData ->
            interactor.sendBuildData(buildData)
        }

    private fun setupMenuItems() {
        launch {
            // If no view is attached, getMenuItems is never called, because the receiver is
            // checked before the argument is evaluated.
            getView()?.setMenuTiles(interactor.getMenuItems())
        }
    }

    private fun setupOnMenuItemClickedAction() {
        getView()?.setOnMenuItemClickedAction { onItemClicked(it) }
    }

    fun onItemClicked(id: Int) {
        getView()?.navigator?.move(id)
    }

    private fun setupMyAccountBtnClickAction() =
        getView()?.let { view ->
            view.setOnMyAccountBtnClickedAction { view.navigator?.moveToMyAccount() }
        }
}
