/*
 * Pads a channel's programme list with placeholders from the creator so it starts at the beginning
 * of the range's first day and ends at the end of its last day. The given list is changed in
 * place, and that same list is returned.
 */
package co.dalmelor.ott.repository.programme.repository.util

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import kotlin.ranges.ClosedRange

class ProgrammesWrapperImpl(private val emptyProgrammeCreator: EmptyProgrammeCreator) : ProgrammesWrapper {

    override fun wrapWithDummyProgrammes(
        programmesList: MutableList<Programme>, channelUuid: String, timeRange: ClosedRange<Date>
    ): MutableList<Programme> {
        // The bounds widen to whole days, so a range from 10:00 to 14:00 on one day becomes that
        // day's start to its end.
        val since = timeRange.start.startOfDay()
        val till = timeRange.endInclusive.endOfDay()

        // An empty list gets a single placeholder covering the whole widened span.
        if (programmesList.isEmpty()) {
            val emptyProgramme = emptyProgrammeCreator.createDefaultEmptyProgramme(channelUuid, since, till)
            programmesList.add(emptyProgramme)
        } else {
            // The first element is treated as the earliest and the last as the latest, and only
            // the gaps at the two ends are filled. For example, a list spanning 06:00 to 23:00
            // gets a placeholder from day start to 06:00 inserted at index 0, and one from 23:00
            // to day end appended.
            programmesList.first().takeIf { it.since > since }
                ?.let { firstEmission ->
                    val emptyProgramme =
                        emptyProgrammeCreator.createDefaultEmptyProgramme(
                            channelUuid, since, firstEmission.since
                        )
                    programmesList.add(FIRST_POSITION_INDEX, emptyProgramme)
                }

            programmesList.last()
                .takeIf { it.till < till }
                ?.let { lastEmission ->
                    val emptyProgramme =
                        emptyProgrammeCreator.createDefaultEmptyProgramme(
                            channelUuid, lastEmission.till, till
                        )
                    programmesList.add(emptyProgramme)
                }
        }
        return programmesList
    }

    companion object {
        private const val FIRST_POSITION_INDEX = 0
    }
}
