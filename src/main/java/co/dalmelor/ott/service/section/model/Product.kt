/*
 * Holds one catalogue entry decoded from JSON by kotlinx.serialization, with wire names mapped
 * through @SerialName and most fields given defaults so sparse payloads still decode. On
 * construction the type name is resolved to a ProductType, and the is-checks compare against it to
 * choose a conversion. The to-methods copy fields into channel, programme, VOD, banner or packet
 * models. The channel and programme results are passed through afterTranslated with the product's
 * translations map, while the others are returned as built.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.ProductImage
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.api.model.visible.VisibleProperties
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelContext
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.ExtendedInfo
import co.dalmelor.ott.service.vod.model.Metadata
import co.dalmelor.ott.service.vod.model.Typed
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Construction fails in the type initializer when the upper-cased type name matches no ProductType
 * constant, because valueOf throws IllegalArgumentException; for example "channel" becomes CHANNEL
 * and resolves.
 */
@Serializable
data class Product(
    val uuid: String,
    val title: String = "",
    @SerialName("type")
    override val typeRaw: String,
    @SerialName("subtype")
    override val subtypeRaw: String? = null,
    @SerialName("since") val sinceRaw: String? = "",
    @SerialName("till") val tillRaw: String? = "",
    val description: String = "",
    val category: String = "",
    val genres: List<Genre>? = emptyList(),
    @SerialName("short_desc") val shortDesc: String = "",
    val rating: Int? = null,
    @SerialName("pc_rating") val pcRating: Int? = null,
    val prices: Price? = null,
    @SerialName("prices_by_payment_methods") val pricesForPaymentMethods: Map<String, Map<String, PaymentMethodData?>?>? = null,
    val images: ProductImageBox?,
    val screenshots: ImageBox = ImageBox(),
    @SerialName("catchup") val catchupAvailable: Boolean = true,
    @SerialName("catch_up_time") val catchupTimeLimit: Long? = 0,
    @SerialName("parent_uuid") var parentUuid: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val year: Int? = null,
    val country: String? = null,
    private val context: ProductContext? = ProductContext(),
    @SerialName("available_in") val availableIn: Set<String>? = emptySet(),
    val slides: String? = "",
    val translations: Map<String, Map<String, String?>?>? = null,
    val extendedInfo: ExtendedInfo? = null,
    val visibleProperties: VisibleProperties? = null
) : Typed {

    // Derived from the raw type name; not part of the serialized form.
    @Transient
    val type: ProductType = ProductType.valueOf(rawType.uppercase())

    /**
     * Callers never get null here: when context is absent, each read builds a fresh default
     * ProductContext rather than reusing a cached one.
     */
    val productContext: ProductContext get() = context ?: ProductContext()

    /**
     * These five checks test only the resolved type, so a product matches at most one of them, and
     * subtypeRaw plays no part.
     */
    fun isLive() = type == ProductType.CHANNEL

    fun isLiveEpgProgramme() = type == ProductType.PROGRAM

    fun isVod() = type == ProductType.VOD

    fun isSeries() = type == ProductType.SERIES

    fun isBanner() = type == ProductType.BANNER

    /**
     * Missing images become an empty ProductImageBox. The local-limit, nPVR and deep-link flags
     * come from productContext, so an absent context yields its defaults.
     */
    fun toChannel(): Channel =
        Channel(
            uuid,
            title,
            genres,
            null,
            emptyList(),
            images ?: ProductImageBox(),
            ChannelContext(
                productContext.subscriberLocalLimited,
                null,
                productContext.npvrActive,
                productContext.npvrSeek,
                productContext.deepLink
            ),
            availableIn,
            translations = translations
        ).afterTranslated()

    /**
     * Air times come from productContext.sinceRaw and tillRaw, not from the product's own sinceRaw
     * and tillRaw, and null becomes an empty string. The description is shortDesc, and slides is
     * always wrapped as a one-element list, even when blank.
     */
    fun toProgramme(): Programme =
        Programme(
            uuid = uuid,
            title = title,
            channelUuid = parentUuid,
            sinceRaw = productContext.sinceRaw ?: "",
            tillRaw = productContext.tillRaw ?: "",
            description = shortDesc,
            category = category,
            rating = rating,
            pcRating = pcRating,
            genres = genres ?: emptyList(),
            images = images,
            screenshots = screenshots,
            catchupAvailable = catchupAvailable,
            catchupTimeLimit = catchupTimeLimit,
            slides = listOf(ProductImage(slides)),
            deepLink = productContext.deepLink,
            translations = translations
        ).afterTranslated()

    /**
     * Unlike toChannel and toProgramme, the result is not passed through afterTranslated. genreId
     * is read from the first genre only, so a null or empty genre list gives null. Duration is
     * taken from productContext.
     */
    fun toVod(): Vod =
        Vod(
            uuid = uuid,
            title = title,
            images = images ?: ProductImageBox(),
            typeRaw = typeRaw,
            subtypeRaw = subtypeRaw,
            parentUuid = parentUuid,
            metadata = Metadata(
                year,
                country,
                rating,
                shortDesc,
                productContext.duration,
                title,
                emptyList(),
                emptyList(),
                genres ?: emptyList()
            ),
            description = description,
            prices = prices,
            genreId = genres?.firstOrNull()?.id?.toInt(),
            genres = genres,
            availableIn = availableIn,
            pricesForPaymentMethodsRaw = pricesForPaymentMethods,
            createdAt = createdAt,
            extendedInfo = extendedInfo
        )

    /**
     * url reads the raw context rather than productContext, so it is null whenever the payload
     * carried no context.
     */
    fun toBanner(): Banner =
        Banner(
            uuid = uuid,
            title = title,
            typeRaw = typeRaw,
            subtypeRaw = subtypeRaw,
            images = images ?: ProductImageBox(),
            url = context?.mobileUrl
        )

    /**
     * Images and both price fields are passed positionally into Packet unchanged, nulls included.
     */
    fun toPacket() =
        Packet(uuid, images, title, pricesForPaymentMethods, prices)
}
