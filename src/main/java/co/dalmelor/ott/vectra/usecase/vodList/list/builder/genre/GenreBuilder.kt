package co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre

import co.dalmelor.ott.service.vod.model.VodGenre

/**
 * Makes the genre a VOD list starts filtered by.
 */
interface GenreBuilder {
    fun makeGenre(id: String, title: String): VodGenre
}
