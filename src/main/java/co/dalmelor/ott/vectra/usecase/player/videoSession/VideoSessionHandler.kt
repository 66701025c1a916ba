/*
 * Lifecycle of a video session. The start call returns the player configuration asynchronously.
 * The stop call returns the stopped session's id or a failure. Pings keep a session alive after an
 * initial delay, and actionLogEvent runs after each successful ping; by default it does nothing.
 */
package co.dalmelor.ott.vectra.usecase.player.videoSession

import co.dalmelor.ott.service.player.model.PlayerConfigurationData
import co.dalmelor.ott.service.player.model.PlayerVideoType
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

interface VideoSessionHandler {
    fun getConfigurationAndStartVideoSessionAsync(
        scope: CoroutineScope,
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?,
    ): Deferred<Result<PlayerConfigurationData>>

    fun stopVideoSessionAsync(scope: CoroutineScope): Deferred<Result<String>>

    fun startVideoSessionPing(
        scope: CoroutineScope,
        videoSessionId: String,
        delay: Long,
        actionLogEvent: () -> Unit = {}
    )
}
