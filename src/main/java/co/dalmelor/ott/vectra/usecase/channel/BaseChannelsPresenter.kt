/*
 * Shared presenter for channel screens: it passes live EPG state observers through to the injected
 * channels interactor and, once a view attaches, starts the subclass's channel download and wires
 * up search. The search tap action is set only after the view reports that its title-bar buttons
 * exist, and a tap then asks the navigator to move to search. Subclasses supply how channels are
 * downloaded and what a channel tap does.
 */
package co.dalmelor.ott.vectra.usecase.channel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.interactor.channel.ChannelsInteractor
import co.dalmelor.ott.service.epg.state.LiveEpgStateObserver
import co.dalmelor.ott.vectra.usecase.base.LiveEpgStateSourcePresenter
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.shared.ProgressUpdater

import org.kodein.di.instance

abstract class BaseChannelsPresenter<
        ViewType : ChannelsView<NavigatorType>,
        NavigatorType : ChannelsNavigator>
    : LiveEpgStateSourcePresenter<ViewType>(),
    StringFromStringKeyProvider,
    ProgressUpdater {

    /**
     * Resolved from the DI container by the delegate rather than passed in, and shared by the
     * observer methods and subclasses.
     */
    override val interactor by DiProvider.di.instance<ChannelsInteractor>()

    override fun addStateObserver(observer: LiveEpgStateObserver) {
        interactor.addStateObserver(observer)
    }

    override fun removeStateObserver(observer: LiveEpgStateObserver) {
        interactor.removeStateObserver(observer)
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        downloadChannels()

        // Wiring search here instead of directly means the search action is registered only once
        // the buttons are created.
        getView()?.setOnTitleBarButtonsCreatedAction {
            onTitleBarButtonsCreated()
        }
    }

    private fun onTitleBarButtonsCreated() {
        getView()?.setOnSearchTapAction {
            onSearchBtnClick()
        }
    }

    private fun onSearchBtnClick() = getView()?.navigator?.moveToSearch()

    protected abstract fun createOnChannelTapAction(): OnChannelTapAction

    protected abstract fun downloadChannels()
}
