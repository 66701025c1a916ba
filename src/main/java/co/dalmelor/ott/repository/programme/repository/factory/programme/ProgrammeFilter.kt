/*
 * Contract for removing programmes from a list by adulthood, with an optional channel uuid.
 */
package co.dalmelor.ott.repository.programme.repository.factory.programme

import co.dalmelor.ott.service.programme.model.Programme

interface ProgrammeFilter {
    suspend fun filterByAdulthood(programmes: List<Programme>, channelUuid: String?): List<Programme>
}
