/*
 * Builds a VodGenre straight from its arguments, with the title becoming the name.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre

import co.dalmelor.ott.service.vod.model.VodGenre

class GenreBuilderImpl : GenreBuilder {

    override fun makeGenre(id: String, title: String): VodGenre = VodGenre(id = id, name = title)
}
