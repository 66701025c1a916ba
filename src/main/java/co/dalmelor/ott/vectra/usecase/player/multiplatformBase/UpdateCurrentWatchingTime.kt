/*
 * Sends the current watching time through the presenter's interactor and logs the outcome; nothing
 * happens without a playback uuid.
 */
package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

import co.dalmelor.ott.vectra.usecase.player.BasePlayerNavigator
import io.github.aakira.napier.Napier

suspend fun <ViewType : MultiplatformBasePlayerView<NavigatorType>,
        NavigatorType : BasePlayerNavigator> updateCurrentWatchingTime(
    playbackUuid: String?,
    presenter: MultiplatformBasePlayerPresenter<ViewType, NavigatorType>,
    currentWatchingTime: Int
) {
    // Null uuid returns early: no request, no log.
    val uuid = playbackUuid ?: return
    val interactor = presenter.interactor
    // Either outcome is only logged; a failure never reaches the caller.
    interactor.updateWatchingTime(
        uuid,
        currentWatchingTime
    ).fold(
        onSuccess = {
            Napier.d(
                message = "Updated watching time $currentWatchingTime for $uuid."
            )
        },
        onFailure = {
            Napier.e(message = "Watching time failed for $uuid.", throwable = it)
        }
    )
}
