/*
 * Bundles season loading, the email approval check, play-command dispatch and the account type
 * with episode, payment-configuration and price access inherited from shared interfaces.
 */
package co.dalmelor.ott.interactor.season

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.productPaymentData.data.PaymentConfigurationInteractor
import co.dalmelor.ott.interactor.productPaymentData.data.PricesInteractor
import co.dalmelor.ott.interactor.shared.EpisodesProvider
import co.dalmelor.ott.service.account.account.model.AccountType
import co.dalmelor.ott.service.vod.model.SeasonDetails

interface SeasonDetailsInteractor :
    EpisodesProvider,
    PaymentConfigurationInteractor,
    PricesInteractor {
    suspend fun getSeason(uuid: String): Result<SeasonDetails>
    suspend fun isEmailApproved(): Result<Boolean>
    /**
     * Returns nothing, so the caller gets no result or failure back from the play command.
     */
    fun offerPlayCommand(commandParameters: PlayCommandParameters)
    val accountType: AccountType
}
