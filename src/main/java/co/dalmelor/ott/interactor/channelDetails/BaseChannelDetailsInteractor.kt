/*
 * Declares the contract for a channel-details screen: loading the channel and its programmes,
 * reading and toggling a channel's favourite flag, driving a repeating refresh timer, and issuing
 * play commands.
 */
package co.dalmelor.ott.interactor.channelDetails

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme

/**
 * Base set of operations used to load additional data about programme as well user interaction
 */
interface BaseChannelDetailsInteractor {

    /**
     * A successful result may still carry a null channel, so callers must check both cases.
     */
    suspend fun getChannel(channelUuid: String): Result<Channel?>

    suspend fun getCurrentProgramme(channelUuid: String): Result<Programme>

    suspend fun getProgramme(programmeUuid: String): Result<Programme>

    suspend fun getFavouriteStatusForChannel(channelUuid: String): Result<Boolean>

    suspend fun toggleFavouriteStateForChannel(channelUuid: String): Result<Boolean>

    fun startTimer( action: () -> Unit)
    /**
     * This overload takes an explicit refresh interval in milliseconds.
     */
    fun startTimer( action: () -> Unit, refreshTimeInMs: Long)

    fun stopTimer()

    suspend fun sendPlayCommand(commandParameters: PlayCommandParameters)

    /**
     * This is the non-suspending counterpart of sendPlayCommand, so it can be called outside a
     * coroutine.
     */
    fun offerPlayCommand(commandParameters: PlayCommandParameters)


}
