/*
 * Turns content metadata and extended-info groups into display strings, icon URLs and a rating,
 * and pushes them onto a MetadataView. Extended info is read by group position: the first group
 * gives the joined text line, the second gives the warning text and icons, and the rating may come
 * from any group. Plain metadata goes through a MetadataComponentBuilder resolved from Kodein,
 * which in turn needs a VodDurationBuilder built from stringFromStringKeyProvider. Implementers
 * supply the DI container and the string provider, and the MetadataView extension functions are
 * the entry points that call the getters.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.metadata

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBindingParameters
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder
import co.dalmelor.ott.service.metadata.MetadataComponentBuilder
import co.dalmelor.ott.service.metadata.MetadataComponentBuilderParameters
import co.dalmelor.ott.service.vod.model.ExtendedInfo
import co.dalmelor.ott.service.vod.model.ExtendedInfoType
import co.dalmelor.ott.service.vod.model.HasExtendedInfo
import co.dalmelor.ott.service.vod.model.HasMetadata
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

interface MetadataProvider: DIAware, LibConfigProject {
    /**
     * Passed to VodDurationBindingParameters.from whenever a duration builder is resolved, and may
     * be null.
     */
    val stringFromStringKeyProvider: StringFromStringKeyProvider?

    fun getFormattedMetadataFromExtendedInfo(extendedInfo: ExtendedInfo?): String? {
        // Reads only the first group and keeps its TEXT items. It drops any item whose whole raw
        // value is digits followed by a plus sign, such as "16+", and joins the rest with the
        // spaced dot separator. Returns null when there is no first group, and an empty string
        // when no item survives the filters.
        return extendedInfo?.groups?.getOrNull(0)
            ?.filter { it.type == ExtendedInfoType.TEXT }
            ?.filterNot { it.valueRaw.matches(Regex("(\\d+)\\+")) }
            ?.joinToString(separator = METADATA_JOIN_SEPARATOR_VECTRA) { it.valueRaw }
    }

    fun getFormattedMetadataFromMetadata(metadata: HasMetadata): String {
        return getMetadataElementsFromMetadata(metadata).joinToString(separator = METADATA_JOIN_SEPARATOR_VECTRA)
    }

    fun getFormattedWarningExtendedInfo(extendedInfo: ExtendedInfo?): String? {
        // Takes the value of the first TEXT item in the second group, or null if any step finds
        // nothing.
        return extendedInfo?.groups?.getOrNull(1)
            ?.filter { it.type == ExtendedInfoType.TEXT }
            ?.map { it.value }
            ?.firstOrNull()
    }

    fun getIconUrlsFromExtendedInfo(extendedInfo: ExtendedInfo?): List<String>? {
        // Gives the icon values from the second group with blank entries removed, so the list can
        // be empty.
        return extendedInfo?.groups?.getOrNull(1)
            ?.filter { it.type == ExtendedInfoType.ICON }
            ?.map { it.value }
            ?.filterNot { it.isBlank() }
    }

    fun getRatingFromExtendedInfo(extendedInfo: ExtendedInfo?): Int? {
        return try {
            // Searches every group in order for RATING items. toList parses every non-blank value
            // before firstOrNull picks one, so with the values "12" and then "x", parsing "x"
            // throws and the whole result is null.
            extendedInfo?.groups?.asSequence()?.flatten()
                ?.filter { it.type == ExtendedInfoType.RATING }
                ?.map { it.value }
                ?.filterNot { it.isBlank() }
                ?.map { it.toInt() }
                ?.toList()
                ?.firstOrNull()
        } catch (e: NumberFormatException) {
            null
        }
    }

    fun MetadataView.setMetadata(metadata: HasMetadata) {
        setMetadata(getFormattedMetadataFromMetadata(metadata))
        setRating(metadata.metadata?.rating)
    }

    fun getMetadata(metadata: HasMetadata): String {
        return getFormattedMetadataFromMetadata(metadata)
    }

    fun MetadataView.setExtendedInfo(extendedInfo: HasExtendedInfo) {
        val metadata = getFormattedMetadataFromExtendedInfo(extendedInfo.extendedInfo)
        val warningDescription = getFormattedWarningExtendedInfo(extendedInfo.extendedInfo)
        val icons = getIconUrlsFromExtendedInfo(extendedInfo.extendedInfo)
        val rating = getRatingFromExtendedInfo(extendedInfo.extendedInfo)

        // The rating is only passed on when there is at least one icon
        if (!icons.isNullOrEmpty() && rating != null) {
            setExtendedInfoIcons(rating, icons)
            setExtendedInfoWarningDescription(warningDescription ?: "")
            setExtendedInfoMetadata(metadata ?: "")
        } else {
            // When either the icons or the rating is missing, the rating is cleared, but the view
            // still gets a non-null icon list, which may be empty.
            setExtendedInfoIcons(null, icons ?: emptyList())
            setExtendedInfoWarningDescription(warningDescription ?: "")
            setExtendedInfoMetadata(metadata ?: "")
        }
    }

    private fun getMetadataElementsFromMetadata(metadata: HasMetadata): List<String> {
        val metadataBuilder = makeMetadataComponentBuilder(metadata)
        // The parts come in the order genres, country, year, age rating. The age rating is left
        // out on mobile, and null or empty parts are removed, so on mobile with an empty country
        // only genres and year remain.
        return arrayListOf(
            metadataBuilder.getGenres(),
            metadataBuilder.getCountry(),
            metadataBuilder.getYear(),
            metadataBuilder.getAgeRating().takeIf { !LibConfig.platform.isMobile() }
        ).filterNotNull()
            .filter { it.isNotEmpty() }
    }

    private fun makeMetadataComponentBuilder(metadata: HasMetadata): MetadataComponentBuilder {
        with(direct) {
            // Resolves a duration builder on every call and passes it, together with the metadata,
            // as the factory argument. Kodein must hold a factory binding keyed by this parameter
            // type.
            val builderParameters = MetadataComponentBuilderParameters(metadata, makeVodDurationBuilder())
            return instance<MetadataComponentBuilderParameters, MetadataComponentBuilder>(arg = builderParameters)
        }
    }

    private fun makeVodDurationBuilder(): VodDurationBuilder {
        with(direct) {
            val vodDurationBindingParameters = VodDurationBindingParameters.from(stringFromStringKeyProvider)
            return instance(arg = vodDurationBindingParameters)
        }
    }

    companion object {
        private const val METADATA_JOIN_SEPARATOR_VECTRA = "  ‧  "
        private const val METADATA_SEPARATOR_PREFIX_SUFFIX_VECTRA = "  "
        private const val METADATA_SEPARATOR_VECTRA = "‧"
    }

}
