/*
 * Starts a remote video session through the interactor and keeps the session alive with timed
 * pings. The start call's Deferred is stored so that a later stop can wait for it and read the
 * session id from the returned configuration. startVideoSessionPing stores the id and arms the
 * timer. Each successful ping arms the next one with the delay the server returns. Stopping clears
 * the stored id and stops the timer, so no further ping is scheduled.
 */
package co.dalmelor.ott.vectra.usecase.player.videoSession

import co.dalmelor.ott.interactor.player.PlayerInteractor
import co.dalmelor.ott.service.player.model.PlayerConfigurationData
import co.dalmelor.ott.service.player.model.PlayerVideoType
import co.dalmelor.ott.util.extension.secondsToMillis
import co.dalmelor.ott.util.logging.Log
import co.dalmelor.ott.util.timer.Timer
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RemoteVideoSessionHandler constructor(
    private val interactor: PlayerInteractor,
    private val timer: Timer,
) : VideoSessionHandler {

    private var videoSessionId: String? = null
    /**
     * Holds the most recent start request; each call to getConfigurationAndStartVideoSessionAsync
     * replaces it, so stop always acts on the latest session.
     */
    private var configurationDataDeferred: Deferred<Result<PlayerConfigurationData>>? = null

    override fun getConfigurationAndStartVideoSessionAsync(
        scope: CoroutineScope,
        productUuid: String,
        type: PlayerVideoType,
        programmeUuid: String?,
        trailerId: String?,
        isNpvr: Boolean?,
    ): Deferred<Result<PlayerConfigurationData>> {
        val result = scope.async {
            interactor.getConfigurationAndStartVideoSession(
                productUuid = productUuid,
                type = type,
                programmeUuid = programmeUuid,
                trailerId = trailerId,
                isNpvr = isNpvr,
            )
        }
        configurationDataDeferred = result
        return result
    }

    override fun stopVideoSessionAsync(scope: CoroutineScope): Deferred<Result<String>> = scope.async {
        stopVideoSessionPing()
        // The await lets a start that is still running finish before the session id is read. The
        // isCompleted check guards getCompleted, which throws on an unfinished Deferred.
        configurationDataDeferred?.await()

        val sessionId: String? = configurationDataDeferred?.takeIf {
            it.isCompleted
        }?.getCompleted()?.getOrNull()?.config?.videoSession?.videoSessionId

        // With no id (no start, a failed start or no session in the configuration), the result is
        // SessionNotDeletedException. Otherwise, a successful stop yields the session id string.
        sessionId?.let {
            interactor.stopVideoSession(it)
                .mapCatching { sessionId.toString() }
        } ?: Result.failure(SessionNotDeletedException())
    }

    private fun stopVideoSessionPing() {
        // A ping already in flight still reaches schedulePing when it succeeds; the null id there
        // stops it from arming another countdown.
        videoSessionId = null
        timer.stop()
    }

    override fun startVideoSessionPing(
        scope: CoroutineScope,
        videoSessionId: String,
        delay: Long,
        actionLogEvent: () -> Unit
    ) {
        this.videoSessionId = videoSessionId
        schedulePing(scope, delay, actionLogEvent)
    }

    private fun schedulePing(
        scope: CoroutineScope,
        delay: Long,
        actionLogEvent: () -> Unit
    ) {
        // The delay is in seconds; for example, 30 arms the timer for 30000 ms through
        // secondsToMillis.
        videoSessionId?.let { sessionId ->
            Log.d("schedule video session ping for $sessionId in $delay seconds")
            startCountdownForPing(sessionId, scope, delay, actionLogEvent)
        }
    }

    private fun startCountdownForPing(
        videoSessionId: String,
        scope: CoroutineScope,
        delay: Long,
        actionLogEvent: () -> Unit
    ) = timer.start(delay.secondsToMillis()) {
        // A failed ping is only logged and schedules nothing, so pinging ends until
        // startVideoSessionPing is called again.
        scope.launch {
            interactor.pingVideoSession(videoSessionId)
                .fold(
                    onSuccess = { response ->
                        actionLogEvent.invoke()
                        schedulePing(scope, response.pingDelay, actionLogEvent)
                    },
                    onFailure = { throwable ->
                        Log.d("video session ping for $videoSessionId failed with message ${throwable.message}")
                    }
                )
        }
    }
}
