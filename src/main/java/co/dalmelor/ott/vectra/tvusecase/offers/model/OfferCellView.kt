package co.dalmelor.ott.vectra.tvusecase.offers.model

import co.dalmelor.ott.vectra.tvusecase.shared.model.focus.OnPacketFocusChangeActionWithTile

/**
 * One offer on the offers list: title, short description, image, price and whether the user
 * already has it.
 */
interface OfferCellView {
    fun setTitle(title: String)
    fun shortDescription(description: String?)
    fun setBackgroundImage(imageUrl: String?)
    fun setPrice(price: String)
    fun setActivatedSubtitle()
    fun showActivatedIcon()
    fun hideActivatedIcon()
    fun setOnTapAction(action: () -> Unit)
    fun setOnFocusChangeAction(onPacketFocusChangeActionWithTile: OnPacketFocusChangeActionWithTile)
}
