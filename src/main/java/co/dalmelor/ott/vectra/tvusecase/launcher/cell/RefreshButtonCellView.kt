package co.dalmelor.ott.vectra.tvusecase.launcher.cell

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * The launcher's refresh button; the adapter resolves its title.
 */
interface RefreshButtonCellView : StringFromStringKeyProvider {
    var title: String
    var onTapAction: () -> Unit
}
