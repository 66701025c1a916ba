/*
 * Filters programmes by asking the parental-control service whether previews are blocked for an
 * adult channel, with that flag fixed at construction.
 */
package co.dalmelor.ott.repository.channel.model.adulthood

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme

class ProgrammeFilterByAdulthood(
    private val restrictAccessContentService: RestrictAccessContentService,
    private val isAdultChannel: Boolean
) : Filter<Programme> {

    override suspend fun filter(products: List<Programme>): List<Programme> {
        return products.filter { isNotAdultProduct(it) }
    }

    /**
     * The answer depends only on isAdultChannel, not on the programme, so the list is either kept
     * whole or emptied.
     */
    private fun isNotAdultProduct(product: Programme) =
        !restrictAccessContentService.isPreviewBlockedByAdult(isAdultChannel)

}
