/*
 * Presenter for the TV programme screen. It listens for programme tile taps through the shared
 * data flow connector and turns them into channel details navigation. It also wires the menu and
 * channel genre title bar buttons once the view reports they exist.
 */
package co.dalmelor.ott.vectra.usecase.tvProgramme

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.epgList.observer.EpgListTapObserver
import co.dalmelor.ott.vectra.usecase.base.BasePresenter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

import org.kodein.di.instance

class TvProgrammePresenter: BasePresenter<TvProgrammeView>(), EpgListTapObserver {

    private val tvProgrammeDataFlowConnector: TvProgrammeDataFlowConnector by DiProvider.di.instance<TvProgrammeDataFlowConnector>()

    /**
     * Registers for taps before the base attach logic. Button actions are set only after the view
     * signals its title bar buttons were created.
     */
    override fun afterViewAttached() {
        tvProgrammeDataFlowConnector.registerEpgListTapObserver(this)
        super.afterViewAttached()
        view?.setOnTitleBarButtonsCreatedAction {
            onTitleBarButtonsCreated()
        }
    }

    private fun onTitleBarButtonsCreated() {
        view?.setOnMenuBtnTapAction {
            onMenuBtnClick()
        }

        view?.setOnChannelGenresBtnTapAction {
            onChannelGenresBtnClick()
        }
    }


    private fun onMenuBtnClick() = view?.navigator?.showSideMenu()

    private fun onChannelGenresBtnClick() = view?.showChannelGenresView()

    /**
     * Unregisters first so no tap reaches a detaching view.
     */
    override fun onViewWillDetach() {
        tvProgrammeDataFlowConnector.unregisterEpgListTapObserver(this)
        super.onViewWillDetach()
    }

    /**
     * Tiles with a null channelUuid are ignored, because navigation needs both uuids.
     */
    override fun onTapProgrammeTile(programmeTile: ProgrammeTile) {
        programmeTile.channelUuid?.let {
            onProgrammeClick(
                channelUuid = it,
                programmeUuid = programmeTile.uuid
            )
        }
    }

    private fun onProgrammeClick(channelUuid: String, programmeUuid: String) {
        // setDetachView(false) is called before navigating. A null view or navigator makes both
        // calls do nothing.
        view?.setDetachView(false)
        view?.navigator?.moveToChannelDetails(channelUuid, programmeUuid)
    }
}
