/*
 * Carries the channel and programme data that long-press navigation needs, including parental
 * rating and start time.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.util.date.Date

data class LongPressActionParameters(
    val channelUuid: String,
    val programmeUuid: String,
    val pcRating: Int?,
    val since: Date,
    val channelTitle: String?,
    val isAdult: Boolean?

)
