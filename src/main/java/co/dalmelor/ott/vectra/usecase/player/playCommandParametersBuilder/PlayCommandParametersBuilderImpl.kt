/*
 * Turns a channel UUID and an optional programme UUID into the parameters for a play command. The
 * channel is fetched first. A valid programme UUID then leads to a programme lookup, and the
 * programme's place in time picks live, catchup, NPVR or a non-playable result. If that path
 * yields null, the channel plays live, titled with its current programme. Failed lookups become
 * null results instead of being thrown.
 */
package co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime

class PlayCommandParametersBuilderImpl(
    private val playerService: PlayerService,
    private val channelRepository: ChannelRepository,
    private val uuidValidationRepository: UuidValidationRepository,
) : PlayCommandParametersBuilder {

    override suspend fun buildPlayCommandForChannelUuidAndProgrammeUuid(
        channelUuid: String,
        programmeUuid: String?,
        isNpvr: Boolean
    ): PlayCommandParameters? {
        // The result is null when the repository returns a failure or a null channel, or when
        // building throws, because mapCatching turns exceptions into a failure that getOrNull
        // discards.
        return channelRepository.getChannel(channelUuid).mapCatching { channel ->
            channel?.let {
                buildPlayCommand(programmeUuid, it, channelUuid, isNpvr)
            }
        }.getOrNull()
    }

    private suspend fun buildPlayCommand(
        programmeUuid: String?,
        channel: Channel,
        channelUuid: String,
        isNpvr: Boolean
    ): PlayCommandParameters? {
        return when {
            // The programme UUID is used only when it is present and passes validation. A null or
            // invalid one goes straight to the live channel branch.
            programmeUuid != null && uuidValidationRepository.isUuidValid(programmeUuid) -> {
                // A failed programme fetch gives null here, which falls back to live channel
                // playback. A failed current-programme lookup just leaves the title null.
                buildPlayCommandForProgramme(programmeUuid, channel, isNpvr)
                    ?: buildPlayCommandForChannel(
                        channel,
                        playerService.getCurrentProgramme(
                            channelUuid
                        ).getOrNull()
                    )
            }
            else -> {
                buildPlayCommandForChannel(
                    channel,
                    playerService.getCurrentProgramme(
                        channelUuid
                    ).getOrNull()
                )
            }
        }
    }

    /**
     * Live channel playback always keys on the channel UUID. The title comes from the given
     * programme, or is null when there is none.
     */
    private fun buildPlayCommandForChannel(
        channel: Channel,
        programme: Programme?
    ): PlayCommandParameters {
        return PlayCommandParameters(
            playbackUuid = channel.uuid,
            playerVideoType = PlayerVideoType.LIVE,
            playbackTitle = programme?.title,
            isAvailable = channel.isAvailable(),
            productType = ProductType.CHANNEL,
            audioOnly = channel.isAudioOnly,
            channelTitle = channel.title
        )
    }


    private suspend fun buildPlayCommandForProgramme(
        programmeUuid: String,
        channel: Channel,
        isNpvr: Boolean
    ): PlayCommandParameters? {
        // Fetch failure becomes null through getOrNull, so the caller can fall back to the
        // channel.
        return getProgramme(
            programmeUuid = programmeUuid,
        ).getOrNull()?.let { programme ->
            getPlaybackUuidWithTypeForProgramme(
                programme = programme,
                channel = channel,
                isNpvr = isNpvr
            )
        }
    }

    private suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return playerService.getProgramme(programmeUuid)
    }

    private fun getPlaybackUuidWithTypeForProgramme(
        programme: Programme,
        channel: Channel,
        isNpvr: Boolean
    ): PlayCommandParameters? {
        // The programme's position in time picks the video type. For example, a PAST programme
        // with catchup gives CATCHUP, an ONGOING one gives LIVE, and a FUTURE one gives NONE.
        return when (programme.locationInTime) {
            ProgrammeLocationInTime.PAST -> {
                makePlayCommandParametersForPlayerVideoType(
                    playerVideoType = programme.catchupAvailable.getPlayerTypeForPastProgramme(
                        isNpvr
                    ),
                    channel = channel,
                    programme = programme
                )
            }
            ProgrammeLocationInTime.ONGOING -> {
                makePlayCommandParametersForPlayerVideoType(
                    playerVideoType = PlayerVideoType.LIVE,
                    channel = channel,
                    programme = programme
                )
            }
            ProgrammeLocationInTime.FUTURE -> makePlayCommandParametersForPlayerVideoType(
                playerVideoType = PlayerVideoType.NONE,
                channel = channel,
                programme = programme
            )
        }
    }

    private fun makePlayCommandParametersForPlayerVideoType(
        playerVideoType: PlayerVideoType,
        channel: Channel,
        programme: Programme
    ): PlayCommandParameters? {
        return when (playerVideoType) {
            // The programme's own channel UUID is preferred, and the passed channel's UUID is used
            // only when that is null.
            PlayerVideoType.LIVE -> PlayCommandParameters(
                playbackUuid = programme.channelUuid ?: channel.uuid,
                playerVideoType = playerVideoType,
                playbackTitle = programme.title,
                isAvailable = channel.isAvailable(),
                productType = ProductType.CHANNEL,
                audioOnly = channel.isAudioOnly,
                channelTitle = channel.title
            )
            // Catchup and NPVR both play the programme against the channel UUID with product type
            // PROGRAM. The isNpvr flag is true only for the NPVR case.
            PlayerVideoType.CATCHUP,
            PlayerVideoType.NPVR -> PlayCommandParameters(
                playbackUuid = channel.uuid,
                playerVideoType = playerVideoType,
                playbackTitle = programme.title,
                programmeUuid = programme.uuid,
                isAvailable = channel.isAvailable(),
                productType = ProductType.PROGRAM,
                isNpvr = playerVideoType == PlayerVideoType.NPVR,
                channelTitle = channel.title
            )
            // A null here makes buildPlayCommand fall back to live channel playback.
            PlayerVideoType.VOD -> null
            // A NONE result carries no playback UUID and no product type. It keeps the title,
            // availability and the programme's cover URL as a screenshot, so a non-playable item
            // can still be shown.
            PlayerVideoType.NONE -> PlayCommandParameters(
                playbackUuid = null,
                playerVideoType = playerVideoType,
                playbackTitle = programme.title,
                screenshotUrl = programme.images?.coverUrl,
                isAvailable = channel.isAvailable(),
                productType = null
            )
        }
    }

    /**
     * The receiver is the programme's catchup flag, and catchup wins over NPVR. For example, true
     * with isNpvr true gives CATCHUP, false with true gives NPVR, and false with false gives NONE.
     */
    private fun Boolean.getPlayerTypeForPastProgramme(isNpvr: Boolean) = when {
        this -> PlayerVideoType.CATCHUP
        isNpvr -> PlayerVideoType.NPVR
        else -> PlayerVideoType.NONE
    }

}
