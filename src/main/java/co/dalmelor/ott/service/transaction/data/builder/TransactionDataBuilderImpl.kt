/*
 * Keeps one mutable record of a transaction's product, payment, promotion, gateway and card
 * details. Each setter from the builder interfaces writes one nullable field, and each read-only
 * property from the data interfaces returns that same field, so a value written through a builder
 * is read back unchanged through the matching data view. Nothing is validated or derived: a setter
 * stores its argument as given and overwrites any earlier value, and a property stays null until
 * its setter runs.
 */
package co.dalmelor.ott.service.transaction.data.builder

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.externalPayment.model.GatewayType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * [TransactionDataBuilderImpl] is implementation of [TransactionDataBuilder].
 * Holds the data collected during a transaction process.
 */
class TransactionDataBuilderImpl : TransactionDataBuilder {

    /**
     * These are public vars, so a holder of the concrete class can also assign them directly,
     * including back to null, which the non-null setter parameters never allow.
     */
    override var transactionProductUuid: String? = null
    override var transactionProductType: ProductType? = null
    override var transactionProductName: String? = null
    override var transactionPaymentMethod: PaymentMethod? = null
    override var transactionPaymentType: PaymentType? = null
    /**
     * Kept apart from transactionPrice; writing one never updates the other, so
     * setDecimalPrice(9.99f) alone leaves price null.
     */
    override var transactionDecimalPrice: Float? = null
    override var transactionPrice: Int? = null
    override var transactionPeriod: Int? = null
    override var transactionPriceId: Int? = null
    override var transactionPromotionId: String? = null
    override var transactionPromotionCode: String? = null
    override var transactionPromotionPrice: Float? = null
    override var transactionAuthCode: String? = null
    override var transactionPaymentToken: String? = null
    override var transactionGatewayType: GatewayType? = null
    override var transactionCardId: String? = null

    override val productUuid: String?
        get() = transactionProductUuid

    /**
     * Repeated calls overwrite, so setProductUuid("a") then setProductUuid("b") leaves productUuid
     * as "b".
     */
    override fun setProductUuid(uuid: String) {
        transactionProductUuid = uuid
    }

    override val productType: ProductType?
        get() = transactionProductType

    override fun setProductType(productType: ProductType) {
        transactionProductType = productType
    }

    override fun setProductName(name: String) {
        transactionProductName = name
    }

    override val productName: String?
        get() = transactionProductName

    override val paymentMethod: PaymentMethod?
        get() = transactionPaymentMethod

    override fun setPaymentMethod(paymentMethod: PaymentMethod) {
        transactionPaymentMethod = paymentMethod
    }

    override val paymentType: PaymentType?
        get() = transactionPaymentType

    override fun setPaymentType(paymentType: PaymentType) {
        transactionPaymentType = paymentType
    }

    /**
     * Stores the float exactly as passed, with no rounding and no conversion into the integer
     * price.
     */
    override fun setDecimalPrice(price: Float) {
        transactionDecimalPrice = price
    }

    override val decimalPrice: Float?
        get() = transactionDecimalPrice

    override val price: Int?
        get() = transactionPrice

    override fun setPrice(price: Int) {
        transactionPrice = price
    }

    override val period: Int?
        get() = transactionPeriod

    override fun setPeriod(period: Int) {
        transactionPeriod = period
    }

    override val priceId: Int?
        get() = transactionPriceId

    override fun setPriceId(id: Int) {
        transactionPriceId = id
    }

    override val promotionId: String?
        get() = transactionPromotionId

    /**
     * Promotion fields are independent of each other, so a promotion id may be set while code and
     * price stay null.
     */
    override fun setPromotionId(id: String) {
        transactionPromotionId = id
    }

    override val promotionCode: String?
        get() = transactionPromotionCode

    override fun setPromotionCode(code: String) {
        transactionPromotionCode = code
    }

    override val promotionPrice: Float?
        get() = transactionPromotionPrice

    /**
     * Kept apart from decimalPrice; neither value is combined with or subtracted from the other
     * here.
     */
    override fun setPromotionPrice(price: Float) {
        transactionPromotionPrice = price
    }

    override val authCode: String?
        get() = transactionAuthCode

    override fun setAuthCode(code: String) {
        transactionAuthCode = code
    }

    override val paymentToken: String?
        get() = transactionPaymentToken

    override fun setPaymentToken(token: String) {
        transactionPaymentToken = token
    }

    override val gatewayType: GatewayType?
        get() = transactionGatewayType

    /**
     * Gateway type, auth code and payment token are set by separate calls, so any subset of them
     * may be null when read.
     */
    override fun setGatewayType(gatewayType: GatewayType) {
        transactionGatewayType = gatewayType
    }

    override val cardId: String?
        get() = transactionCardId

    /**
     * Like every setter here, it only accepts a non-null id; clearing needs direct assignment to
     * transactionCardId.
     */
    override fun setCardId(id: String) {
        transactionCardId = id
    }
}
