/*
 * Builds the TV VOD details interactor from four injected interactors, and Kotlin class delegation
 * forwards each interface's members to the matching instance. Calls pass straight through, with no
 * state or logic added here. Kotlin rejects a class that inherits the same member from more than
 * one delegate unless it overrides that member, so such members are overridden explicitly, and
 * each of those overrides forwards to the VOD interactor.
 */
package co.dalmelor.ott.interactor.vodDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * Only vodDetailsInteractor is kept as a property, because the explicit overrides below call it;
 * the other three serve only as delegation targets.
 */
class TvVodDetailsInteractorImpl(
    private val vodDetailsInteractor: VodDetailsInteractor,
    seasonDetailsInteractor: SeasonDetailsInteractor,
    triggerRefreshInteractor: TriggerRefreshInteractor,
    registerRefreshInteractor: RegisterRefreshInteractor,
) : VodDetailsInteractor by vodDetailsInteractor,
    SeasonDetailsInteractor by seasonDetailsInteractor,
    TriggerRefreshInteractor by triggerRefreshInteractor,
    RegisterRefreshInteractor by registerRefreshInteractor,
    TvVodDetailsInteractor {

    /*
     * Members that both the VOD and the season interactor provide go to the VOD one.
     */
    override val accountType: AccountType
        get() = vodDetailsInteractor.accountType

    override suspend fun isEmailApproved() = vodDetailsInteractor.isEmailApproved()

    override fun offerPlayCommand(commandParameters: PlayCommandParameters) =
        vodDetailsInteractor.offerPlayCommand(commandParameters)

    /**
     * Price and payment configuration lookups are answered by the VOD interactor for every
     * overload.
     */
    override fun getPrice(priced: Priced, paymentType: PaymentType) =
        vodDetailsInteractor.getPrice(priced, paymentType)

    override fun getPaymentConfiguration(priced: Priced, paymentType: PaymentType, productType: ProductType) =
        vodDetailsInteractor.getPaymentConfiguration(priced, paymentType, productType)

    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
    ) = vodDetailsInteractor.getPaymentConfiguration(priced, paymentType, vodDetails, productType)

    /**
     * The tileId overload passes the extra tile identifier on unchanged; the argument count and
     * types choose the overload at compile time.
     */
    override fun getPaymentConfiguration(
        priced: Priced,
        paymentType: PaymentType,
        vodDetails: VodDetails,
        productType: ProductType,
        tileId: Int
    ) = vodDetailsInteractor.getPaymentConfiguration(priced, paymentType, vodDetails, productType, tileId)
}
