/*
 * Maps each detail-screen button kind to the string key of its title, so the view needs only the
 * enum value to label a button.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.button

import co.dalmelor.ott.vectra.string.StringKey

/**
 * Kinds of detail-screen buttons; each carries the key of its title.
 */
enum class ButtonType(val translationKey: StringKey) {
    TRAILER(StringKey.VOD_DETAILS_TRAILER),
    PLAY(StringKey.VOD_DETAILS__PLAY_BTN_TITLE),
    BUY(StringKey.VOD_DETAILS_BUY),
    RENT(StringKey.VOD_DETAILS_RENT),
    /**
     * The promotion kinds reuse the plain buy and rent keys, so their titles cannot tell them
     * apart.
     */
    PROMOTION_BUY(StringKey.VOD_DETAILS_BUY),
    PROMOTION_RENT(StringKey.VOD_DETAILS_RENT),
    FAVOURITE_SELECTED(StringKey.PRODUCT_DETAILS__FAVOURITE_SELECTED_BTN_TITLE),
    FAVOURITE_UNSELECTED(StringKey.PRODUCT_DETAILS__FAVOURITE_UNSELECTED_BTN_TITLE),
    BUY_ACCESS(StringKey.GLOBAL_BUY_PACKET)
}
