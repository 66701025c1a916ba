package co.dalmelor.ott.vectra.tvusecase.tvProgramme.model

/**
 * Programme identification. Programme uuid is required.
 * Channel uuid could be omitted.
 */
class ProgrammeIdAndChannelId(internal val programmeUuid: String, val channelUuid: String?)
