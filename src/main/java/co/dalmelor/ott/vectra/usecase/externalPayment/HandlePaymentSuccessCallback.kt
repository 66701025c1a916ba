/*
 * Payment-success callback that ignores its Unit result and sends the presenter to the screen for
 * the stored product type and uuid.
 */
package co.dalmelor.ott.vectra.usecase.externalPayment

import co.dalmelor.ott.service.ProductType

internal class HandlePaymentSuccessCallback(
    private val presenter: ExternalPaymentPresenter,
    private val productType: ProductType,
    private val productUuid: String
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        presenter.moveToProperScreen(productType, productUuid)
    }
}
