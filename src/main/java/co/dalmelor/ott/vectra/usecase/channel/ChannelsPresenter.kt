/*
 * Channel list presenter that fills a section list adapter with view models built from the
 * interactor's channel sections, and opens channel details when a tile is tapped. The outer
 * adapter comes from DI with a factory argument that builds a channel adapter per section.
 */
package co.dalmelor.ott.vectra.usecase.channel

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.channel.model.ChannelSection
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelListAdapterFactory
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelSectionViewModel
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter

import kotlinx.coroutines.launch

import org.kodein.di.instance

class ChannelsPresenter : BaseChannelsPresenter<ChannelsView<ChannelsNavigator>, ChannelsNavigator>() {

    val adapter: ChannelSectionsListAdapter by DiProvider.di.instance<ChannelListAdapterFactory, ChannelSectionsListAdapter>(
        "CHANNEL_SECTIONS_LIST_ADAPTER",
        arg = createChannelListAdapterFactory()
    )

    private fun createChannelListAdapterFactory(): ChannelListAdapterFactory = object : ChannelListAdapterFactory {
        // Each inner adapter gets its own tap action object, all behaving the same way.
        override fun createAdapter() = ChannelListAdapter(createOnChannelTapAction())
    }

    override fun createOnChannelTapAction() = object : OnChannelTapAction {
        override fun onTap(tile: ChannelTile) {
            launch {
                // The current programme is looked up by the tile's channel uuid; if getOrNull
                // yields nothing, details open with a null programme id.
                val currentProgrammeForChannel = interactor.getCurrentProgrammeForChannelId(tile.uuid)
                getView()?.navigator?.moveToChannelDetails(tile.uuid, currentProgrammeForChannel.getOrNull()?.uuid)
            }
        }
    }

    override fun downloadChannels() {
        launchWithLoading {
            // When no view is attached, an empty string is used as the favourites label.
            val sections = interactor.getChannelSections(getView()?.getString(StringKey.GLOBAL_FAVOURITES) ?: "", this)
            runBlockOrShowError(sections) { channelSections ->
                adapter.setItemsAndNotifyAboutChange(channelSections.map { makeChannelSectionViewModel(it) })
            }
        }
    }

    private fun makeChannelSectionViewModel(channelSection: ChannelSection) =
        ChannelSectionViewModel.from(channelSection)

    /**
     * Both update hooks are empty, so live progress and section updates trigger nothing here.
     */
    override fun onUpdateLiveProgrammeProgress() {}

    override fun onUpdateSections() {}

}
