/*
 * TV channels view that also shows channel errors and acts as a NetworkConnectionProvider.
 */
package co.dalmelor.ott.vectra.tvusecase.channel

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.base.error.ChannelErrorShowerView
import co.dalmelor.ott.vectra.tvusecase.network.NetworkConnectionProvider
import co.dalmelor.ott.vectra.usecase.channel.ChannelsView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface TvChannelsView : ChannelsView<TvChannelsNavigator>, ChannelErrorShowerView, NetworkConnectionProvider {
    /**
     * Both section tile type parameters are Any, so one adapter can hold sections of any content
     * type.
     */
    fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)
}
