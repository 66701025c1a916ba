/*
 * Once the view attaches, requests initial data and hooks playback start to loading; playVideo
 * turns the cookie set into a Cookie header before delegating to the base class.
 */
package co.dalmelor.ott.vectra.usecase.player

import co.dalmelor.ott.service.api.client.player.PlayerCookie
import co.dalmelor.ott.service.api.model.PlayerConfiguration
import co.dalmelor.ott.service.api.model.PlayerPlaylist

class AndroidPlayerPresenter : BasePlayerPresenter() {

    companion object {
        private const val COOKIE_HEADER_NAME = "Cookie"
    }

    override fun afterViewAttached() {
        super.afterViewAttached()
        sendShouldGetInitialData()
        setOnStartPlaybackAction()
    }

    private fun setOnStartPlaybackAction() {
        view?.setOnStartPlaybackAction {
            // Loads only if the view and its video type are both non-null when the callback fires.
            view?.playerVideoType?.let { loadPlayback() }
        }
    }

    override fun playVideo(
        config: PlayerConfiguration,
        playlistUrl: String,
        playlist: PlayerPlaylist?,
        headers: HashMap<String, String>,
        cookies: Set<PlayerCookie>,
        videoId: String
    ) {
        // Replaces any existing Cookie entry in the caller's own map.
        headers.put(COOKIE_HEADER_NAME, getCookiesHeader(cookies))
        super.playVideo(
            config = config,
            playlistUrl = playlistUrl,
            playlist = playlist,
            headers = headers,
            cookies = cookies,
            videoId = videoId
        )
    }

    /**
     * Cookies a=1 and b=2 give "a=1;b=2"; an empty set gives an empty value.
     */
    private fun getCookiesHeader(cookies: Set<PlayerCookie>) = cookies.joinToString(separator = ";") { "${it.name}=${it.value}" }
}
