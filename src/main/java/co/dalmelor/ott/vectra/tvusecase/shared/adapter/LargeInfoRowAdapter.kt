/*
 * Binds large programme tiles into info-row cells, copying title, row subtitle, channel logo URL
 * and description; unlike the episode adapter it sets no price or actions.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.LargeInfoRowCellView

class LargeInfoRowAdapter : ListAdapterImpl<ProgrammeLargeTile, LargeInfoRowCellView>() {

    override fun bindView(view: LargeInfoRowCellView, item: ProgrammeLargeTile) {
        view.setTitle(item.title)
        view.setSubtitle(item.tvRowItemSubtitle)
        view.setChannelLogo(item.channelLogoUrl)
        view.setDescription(item.description)
    }
}
