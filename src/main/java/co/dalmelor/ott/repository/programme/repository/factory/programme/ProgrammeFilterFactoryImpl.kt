/*
 * Builds adulthood filters backed by the parental-control restriction service.
 */
package co.dalmelor.ott.repository.programme.repository.factory.programme

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.channel.model.adulthood.ProgrammeFilterByAdulthood
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme

class ProgrammeFilterFactoryImpl(private val restrictAccessContentService: RestrictAccessContentService) :
    ProgrammeFilterFactory {
    /**
     * A new ProgrammeFilterByAdulthood is created on every call, sharing the one injected service
     * and carrying the given channel flag.
     */
    override fun byAdulthood(isAdultChannel: Boolean): Filter<Programme> {
        return ProgrammeFilterByAdulthood(
            restrictAccessContentService, isAdultChannel
        )
    }
}
