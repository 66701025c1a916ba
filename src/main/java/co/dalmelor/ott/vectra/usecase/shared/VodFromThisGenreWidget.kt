/*
 * Loads the VODs of a genre through the interactor and wraps them in a titled section keyed by the
 * numeric genre id and titled with the localized from-this-genre string.
 */
package co.dalmelor.ott.vectra.usecase.shared

import co.dalmelor.ott.interactor.shared.VodFromThisGenreInteractor
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import kotlinx.coroutines.CoroutineScope

interface VodFromThisGenreWidget: CoroutineScope {

    val genreInteractor: VodFromThisGenreInteractor
    val stringProvider: StringFromStringKeyProvider?

    suspend fun getVodsFromGenre(genreId: String): Result<TitledSection<Vod>> {
        return genreInteractor.getVodsFromGenre(genreId)
            .mapCatching { vods -> vods.mapToTitledSection(genreId) }
    }

    private fun List<Vod>.mapToTitledSection(genreId: String): TitledSection<Vod> {
        // Without a string provider, the section gets an empty title instead of failing.
        val title = stringProvider?.getString(StringKey.VOD_DETAILS__FROM_THIS_GENRE) ?: ""

        return TitledSection(
            id = genreId.toInt(),
            title = title,
            elements = toMutableList()
        )
    }

}
