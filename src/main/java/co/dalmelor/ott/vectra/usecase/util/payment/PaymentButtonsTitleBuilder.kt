/*
 * Defines the contract for building the text of payment buttons. The inputs are a payment type, a
 * price, an optional promotional price, the platform and a nullable string provider. A separate
 * method builds the voucher button label.
 */
package co.dalmelor.ott.vectra.usecase.util.payment

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.base.PlatformType
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

interface PaymentButtonsTitleBuilder {

    fun buildPriceBtnTitle(
            type: PaymentType,
            price: Int,
            stringKeyProvider: StringFromStringKeyProvider?,
            platformType: PlatformType,
            promotionPrice: Int?
    ): String

    /**
     * This overload matches the Int one except that it takes the base price as a Float.
     */
    fun buildPriceBtnTitle(
            type: PaymentType,
            price: Float,
            stringKeyProvider: StringFromStringKeyProvider?,
            platformType: PlatformType,
            promotionPrice: Int?
    ): String

    fun buildVoucherBtnTitle(stringKeyProvider: StringFromStringKeyProvider?): String
}
