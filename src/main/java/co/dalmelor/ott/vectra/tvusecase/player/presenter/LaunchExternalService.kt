/*
 * Callback that hands a service string to the player view, which launches it as an external
 * service.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.vectra.tvusecase.player.view.TvLivePlayerView

private class LaunchExternalService(
    private val receiver: TvLivePlayerView,
) : (String) -> Unit {
    override fun invoke(service: String) {
        receiver.launchExternalService(service)
    }
}
