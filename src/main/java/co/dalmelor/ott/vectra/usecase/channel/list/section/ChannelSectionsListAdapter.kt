/*
 * Binds one channel section model to its section view by setting the title, then handing the view
 * the section's tiles together with an adapter taken from the injected factory.
 */
package co.dalmelor.ott.vectra.usecase.channel.list.section

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelListAdapterFactory
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelSectionViewModel

class ChannelSectionsListAdapter(private val channelsListAdapterFactory: ChannelListAdapterFactory) :
    ListAdapterImpl<ChannelSectionViewModel, ChannelSectionView>() {

    override fun bindView(view: ChannelSectionView, item: ChannelSectionViewModel) {
        view.setChannelSectionTitle(item.title)
        // The factory is asked for a new adapter on every bind rather than sharing one adapter
        // across sections.
        view.setChannels(channelsListAdapterFactory.createAdapter(), item.channels)
    }
}
