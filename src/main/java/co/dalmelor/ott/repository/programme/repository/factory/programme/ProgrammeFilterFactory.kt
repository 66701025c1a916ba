/*
 * Contract for building a programme Filter from whether the channel is adult.
 */
package co.dalmelor.ott.repository.programme.repository.factory.programme

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.programme.model.Programme

interface ProgrammeFilterFactory {
    fun byAdulthood(isAdultChannel: Boolean): Filter<Programme>
}
