package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date

/**
 * Model class for parameters required for tap action.
 */
data class TapActionParameters(
    val canPlayCatchup: Boolean,
    val locationInTime: ProgrammeLocationInTime,
    val programmeUuid: String,
    val channelUuid: String,
    val isAcquired: Boolean,
    val channelTitle: String?,
    val pcRating: Int?,
    val since: Date,
    val navigateToRecordings: Boolean = false,
    val changeProgrammeAction: (() -> Unit)? = null,
    val isAdult : Boolean,
    val canPlayLiveNoEpg: Boolean = true,
)
