package co.dalmelor.ott.vectra.tvusecase.shared.model.season

import co.dalmelor.ott.service.api.model.availability.HasUuid
import co.dalmelor.ott.service.vod.model.Season
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model.TranslationKeyProvider

data class SeasonTile(
    val number: Int?,
    override val uuid: String,
    val seriesUuid: String?,
    override var isSelected: Boolean = false,
    val shortTileTitle: String? = null,
    val imageUrl: String?
) : TranslationKeyProvider, Selectable, HasUuid {

    /**
     * Always the same key as translationKey.
     */
    val title: StringKey
        get() = translationKey

    /**
     * A season with a number uses the numbered-season key, and one without a number falls back to
     * the plain season key.
     */
    override val translationKey: StringKey
        get() = if (number != null) {
            StringKey.SERIES_DETAILS_SEASON_WITH_NUMBER
        } else {
            StringKey.SEASON
        }

    companion object {

        /**
         * Assembles a [SeasonTile] from a [Season].
         * @param season Base season.
         * @param seriesUuid uuid of the series the season belongs to.
         * @param assetUrl a function which returns the image Url for the given uuid.
         * @param stringProvider Can provide [String] for particular [StringKey]
         */
        fun from(
            season: Season,
            seriesUuid: String?,
            assetUrl: (String) -> String,
            stringProvider: StringFromStringKeyProvider? = null
        ): SeasonTile {
            // New tiles always start unselected, and assetUrl is called once with the season uuid.
            return SeasonTile(
                number = season.number,
                uuid = season.uuid,
                seriesUuid = seriesUuid,
                shortTileTitle = buildTileShortTitle(season.number, stringProvider),
                imageUrl = assetUrl(season.uuid)
            )
        }

        /**
         *  Returns the text of StringKey.SERIES_DETAILS_SEASON_WITH_NUMBER formatted with the season number,
         *  or the unformatted text when there is no number or formatting fails.
         *  Returns null when no string provider is given or it has no text.
         */
        private fun buildTileShortTitle(
            seasonNumber: Int?,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            val tileTitle = stringProvider?.getString(StringKey.SERIES_DETAILS_SEASON_WITH_NUMBER)
            if (tileTitle != null) {
                // Formatting is skipped when the season number is null.
                seasonNumber?.run {
                    val title = StringFormatter.format(tileTitle, this)
                    // The return leaves buildTileShortTitle itself, not just the run block, so the
                    // raw text is returned only when formatting gives null.
                    title?.let { return title }
                }
                return tileTitle
            }
            return null
        }
    }

}
