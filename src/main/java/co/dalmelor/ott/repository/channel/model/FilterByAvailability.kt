/*
 * Narrows a list to what the current account may see by availability. It gathers the available
 * product ids, the hide-unavailable setting and the local-active subscriber state, then hands all
 * three to applyAndFilterAvailability.
 */
package co.dalmelor.ott.repository.channel.model

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.availability.CanBeAvailable
import co.dalmelor.ott.util.extension.applyAndFilterAvailability

class FilterByAvailability<Type : CanBeAvailable>(
    private val availableProductService: AvailableProductService,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository,
    private val accountService: AccountService
) :
    Filter<Type> {

    override suspend fun filter(products: List<Type>): List<Type> {
        return products.applyAndFilterAvailability(
            getAvailableProductUuids(),
            hideUnavailableFlagRepository.shouldHideUnavailable(),
            accountService.getSubscriberLocalActive()
        )
    }

    /**
     * Result.getOrThrow rethrows a failed lookup, so filter fails rather than treating the
     * available set as empty.
     */
    private suspend fun getAvailableProductUuids(): Set<String> =
        availableProductService.getAvailableProductUuids().getOrThrow()
}
