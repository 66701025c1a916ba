/*
 * Builds the display model for one episode tile in a season list from an Episode, turning strings
 * from an optional provider into titles and a description. One factory overload reads rent and buy
 * prices and payment configurations from the episode itself; the other takes them as arguments and
 * uses the given rent price for the description. Both overloads share the three title builders.
 * When the provider is null, every built text field is null.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails.season.model

import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.buildPaymentConfiguration
import co.dalmelor.ott.service.vod.model.Episode
import co.dalmelor.ott.util.string.StringFormatter
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentConfiguration
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentType

/**
 * imageUrl is whatever the assetUrl lambda returns for the episode uuid. isSelected is the only
 * var, defaults to false and can change after construction, while every other field is fixed once
 * a factory builds the tile.
 */
data class EpisodeTile(
    val uuid: String,
    val tileTitle: String?,
    val episodeTitleWithNumber: String?,
    val shortTileTitle: String?,
    val tileDescription: String?,
    val year: Int?,
    val title: String,
    val description: String,
    val imageUrl: String?,
    val prices: Price?,
    val rentPrice: Float?,
    val buyPrice: Float?,
    val isPaid: Boolean,
    var isSelected: Boolean = false,
    val seriesUuid: String?,
    val seasonNumber: Int?,
    val rentPaymentConfiguration: PaymentConfiguration?,
    val buyPaymentConfiguration: PaymentConfiguration?,
    val isWatched: Boolean
) {

    companion object {
        /**
         * Every price and payment configuration here comes from the episode, for both
         * PaymentType.RENT and PaymentType.PURCHASE, so the tile reflects only what the episode
         * carries.
         */
        fun from(
            episode: Episode,
            stringProvider: StringFromStringKeyProvider?,
            assetUrl: (uuid: String) -> String,
            seriesUuid: String? = null,
            seasonNumber: Int? = null
        ): EpisodeTile =
            EpisodeTile(
                uuid = episode.uuid,
                tileTitle = buildTileTitle(episode, stringProvider),
                episodeTitleWithNumber = buildTitleWithNumber(episode, stringProvider),
                shortTileTitle = buildTileShortTitle(episode, stringProvider),
                tileDescription = buildTileDescription(episode, stringProvider),
                year = episode.year,
                title = episode.title,
                description = episode.description,
                imageUrl = assetUrl(episode.uuid),
                prices = episode.prices,
                rentPrice = episode.getPrice(paymentType = PaymentType.RENT),
                buyPrice = episode.getPrice(paymentType = PaymentType.PURCHASE),
                isPaid = episode.isPaid(),
                seriesUuid = seriesUuid,
                seasonNumber = seasonNumber,
                rentPaymentConfiguration = episode.buildPaymentConfiguration(PaymentType.RENT),
                buyPaymentConfiguration = episode.buildPaymentConfiguration(PaymentType.PURCHASE),
                isWatched = episode.isWatched()
            )

        private fun buildTileTitle(
            episode: Episode,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            // Joins the label and the number with a space, e.g. label "Episode" with number 3
            // gives "Episode 3". A null number gives an empty string rather than null, so null
            // means only that no label was available.
            return stringProvider?.getString(StringKey.EPISODE)?.let {
                episode.number?.let { number -> it + " " + number } ?: ""
            }
        }

        private fun buildTitleWithNumber(
            episode: Episode,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            return stringProvider?.getString(StringKey.EPISODE_SHORT)?.let {
                // With a number the result is label, space, number, dot and title, e.g. "Ep", 3
                // and "Pilot" give "Ep 3. Pilot". Without a number it falls back to the bare
                // episode title.
                episode.number?.let { number -> it + " " + number + ". " + episode.title } ?: episode.title
            }
        }

        private fun buildTileShortTitle(
            episode: Episode,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            // Passes the number into the label as a template through StringFormatter. When the
            // episode has no number, the template is returned unformatted.
            return stringProvider?.getString(StringKey.SERIES_DETAILS_EPISODE_WITH_NUMBER)
                ?.let { episode.number?.let { number -> StringFormatter.format(it, number) } ?: it }
        }

        private fun buildTileDescription(
            episode: Episode,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            // A paid episode shows the play-button label. Otherwise the rent label is filled with
            // the episode's own rent price, and the result is null when there is no rent price.
            return if (episode.isPaid()) {
                stringProvider?.getString(StringKey.VOD_DETAILS__PLAY_BTN_TITLE)
            } else {
                stringProvider?.getString(StringKey.SERIES_DETAILS_RENT_EPISODE_WITH_PRICE)
                    ?.let {
                        episode.getPrice(PaymentType.RENT)?.let { price ->
                            StringFormatter.format(it, price)
                        }
                    }
            }
        }

        /**
         * Prices and payment configurations are taken as given and not read from the episode, so
         * they can differ from the episode's own values. The title fields, isPaid and isWatched
         * are still derived from the episode.
         */
        fun from(
            episode: Episode,
            rentPrice: Float?,
            buyPrice: Float?,
            rentPaymentConfiguration: PaymentConfiguration?,
            buyPaymentConfiguration: PaymentConfiguration?,
            stringProvider: StringFromStringKeyProvider?,
            assetUrl: (uuid: String) -> String,
            seriesUuid: String? = null,
            seasonNumber: Int? = null
        ): EpisodeTile =
            EpisodeTile(
                uuid = episode.uuid,
                tileTitle = buildTileTitle(episode, stringProvider),
                episodeTitleWithNumber = buildTitleWithNumber(episode, stringProvider),
                shortTileTitle = buildTileShortTitle(episode, stringProvider),
                tileDescription = buildTileDescription(episode, rentPrice, stringProvider),
                year = episode.year,
                title = episode.title,
                description = episode.description,
                imageUrl = assetUrl(episode.uuid),
                prices = episode.prices,

                rentPrice = rentPrice,
                buyPrice = buyPrice,
                isPaid = episode.isPaid(),
                seriesUuid = seriesUuid,
                seasonNumber = seasonNumber,
                rentPaymentConfiguration = rentPaymentConfiguration,
                buyPaymentConfiguration = buyPaymentConfiguration,
                isWatched = episode.isWatched()
            )

        /**
         * Same branching as the other description builder, but the rent label is filled with the
         * rentPrice argument, so a null argument yields a null description for an unpaid episode.
         */
        private fun buildTileDescription(
            episode: Episode,
            rentPrice: Float?,
            stringProvider: StringFromStringKeyProvider?
        ): String? {
            return if (episode.isPaid()) {
                stringProvider?.getString(StringKey.VOD_DETAILS__PLAY_BTN_TITLE)
            } else {
                stringProvider?.getString(StringKey.SERIES_DETAILS_RENT_EPISODE_WITH_PRICE)
                    ?.let {
                        rentPrice?.let { price ->
                            StringFormatter.format(it, price)
                        }
                    }
            }
        }
    }
}
