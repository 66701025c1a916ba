/*
 * Binds one programme tile onto a zapping cell. It sets the channel logo, title, subtitle and
 * progress, then availability and preview blocking. The center and side adapters call this first
 * and then add their own state.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter.player

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerBaseZappingCellView
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.handleAvailability
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.handlePreviewVisibility

abstract class TvBaseZappingListAdapter<ViewType: TvPlayerBaseZappingCellView> :
    ListAdapterImpl<ProgrammeTile, ViewType>() {

    override fun bindView(view: ViewType, item: ProgrammeTile) {
        view.setChannelLogoUrl(item.channelLogoUrl)
        view.setTitleText(item.title)
        view.setSubtitleText(item.subtitle)
        view.setProgress(item.progress)

        // Both flags come from the tile being bound. They are applied on every bind, after the
        // text and progress fields are set.
        view.handleAvailability(item.isChannelAvailable)
        view.handlePreviewVisibility(item.isPreviewBlocked, item.isAdult)
    }
}
