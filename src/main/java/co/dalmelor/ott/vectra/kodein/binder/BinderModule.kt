/*
 * Kodein module supplying the channel list item binder, built for each request around a tap action
 * the caller passes in.
 */
package co.dalmelor.ott.vectra.kodein.binder

import co.dalmelor.ott.vectra.list.adapter.ItemBinder
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory

val binderModule = DI.Module(name = "BINDERS") {

    // A factory binding creates a new ChannelListAdapter on every retrieval. Lookups must give the
    // CHANNEL_BINDER tag and an OnChannelTapAction argument, or Kodein finds no matching binding.
    bind<ItemBinder<ChannelTile, ChannelCellView>>(tag = "CHANNEL_BINDER") with factory { onChannelTapAction: OnChannelTapAction ->
        ChannelListAdapter(onChannelTapAction)
    }
}
