package co.dalmelor.ott.vectra.tvusecase.shared.cell

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

/**
 * A text button cell; the adapter resolves its title from a string key.
 */
interface ButtonCellView : StringFromStringKeyProvider {
    fun setTitle(title: String)
    fun setOnTapAction(action: () -> Unit)
}
