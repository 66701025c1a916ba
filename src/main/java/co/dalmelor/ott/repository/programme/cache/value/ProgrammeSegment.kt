/*
 * Cache value holding programme lists per channel; the secondary constructor wraps one channel's
 * list as a single entry.
 */
package co.dalmelor.ott.repository.programme.cache.value

import co.dalmelor.ott.service.programme.model.Programme

data class ProgrammeSegment(val entries: List<ProgrammeSegmentEntry>) {

    constructor(channelUuid: String, programmes: List<Programme>) :
            this(listOf(ProgrammeSegmentEntry(channelUuid, programmes)))

}
