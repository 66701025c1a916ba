package co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model

/**
 * One purchase: title, dates, price and the tap action; optional texts are only set when known.
 */
interface PurchaseCellView {
    var title: String
    var transactionDateText: String
    var expirationDateText: String
    var priceText: String
    var onPurchaseTapAction: () -> Unit
}
