/*
 * Player view for video on demand that adds only a read-only vodUuid.
 */
package co.dalmelor.ott.vectra.tvusecase.player.view

import co.dalmelor.ott.vectra.tvusecase.player.TvPlayerView

interface TvVodPlayerView : TvPlayerView {

    val vodUuid: String
}
