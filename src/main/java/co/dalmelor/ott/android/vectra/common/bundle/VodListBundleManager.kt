/*
 * Keeps the keys and fallback values for the arguments a VOD list screen receives, so the bundles
 * built here and the values read back from them always use the same private keys. The read methods
 * swap in placeholder values when the bundle is null or a key is missing. The two
 * defaultParamsToNull overloads then turn those placeholders back into null, so a caller can tell
 * a missing argument from a real one. Background URL and virtual section type are only written
 * when non-null, so their readers return null when they were not given.
 */
package co.dalmelor.ott.android.vectra.common.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

interface VodListBundleManager {
    /**
     * Every failure ends at 0: a null bundle yields "null_bundle" and a missing or null key yields
     * "null_uuid", and neither parses; "42" gives 42.
     */
    fun readSectionIdFromBundle(bundle: Bundle?): Int {
        val sectionId = bundle?.getString(SECTION_UUID, DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL)
        val sectionIdValue = sectionId ?: DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL

        // Any exception from the conversion is caught, not only a number format error.
        return try {
            sectionIdValue.toInt()
        } catch (e: Exception) {
            DEFAULT_SECTION_ID_VALUE_WHEN_CANNOT_BE_CONVERTED
        }
    }

    /**
     * A missing key and a null bundle give different fallbacks, so the caller can tell the two
     * cases apart.
     */
    fun readSectionTitleFromBundle(bundle: Bundle?): String {
        return bundle?.getString(VOD_SECTION_TITLE, DEFAULT_VALUE_WHEN_VOD_SECTION_TITLE_IS_NULL)
            ?: DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL
    }

    fun createBundle(sectionUuid: String, vodSectionTitle: String): Bundle = bundleOf(
        SECTION_UUID to sectionUuid,
        VOD_SECTION_TITLE to vodSectionTitle
    )

    fun createBundle(
        sectionUuid: String,
        vodSectionTitle: String,
        isNavigatedFromDetails: Boolean
    ): Bundle = bundleOf(
        SECTION_UUID to sectionUuid,
        VOD_SECTION_TITLE to vodSectionTitle,
        IS_SORT_FROM_DEFAULT_ENABLED to isNavigatedFromDetails
    )

    /**
     * A null title is stored as a null entry, and the VOD type is stored through its asParameter
     * string, which readVodTypeFromBundle hands back to VodType.fromRawType.
     */
    fun createBundle(
        title: String?,
        sectionGroupId: Int,
        vodType: VodType
    ): Bundle = bundleOf(
        VOD_SECTION_TITLE to title,
        SECTION_GROUP_ID to sectionGroupId,
        VOD_TYPE to vodType.asParameter
    )

    fun createBundleWithGenre(
        genreId: String,
        title: String,
        isNavigatedFromDetails: Boolean,
        backgroundUrl: String?,
    ): Bundle = bundleOf(
        SECTION_GENRE to genreId,
        VOD_SECTION_TITLE to title,
        IS_SORT_FROM_DEFAULT_ENABLED to isNavigatedFromDetails
    ).apply {
        backgroundUrl?.let { putString(ALL_VODS_BACKGROUND_URL, it) }
    }

    fun createBundleWithVirtualSection(
        title: String,
        isNavigatedFromDetails: Boolean,
        virtualSectionType: VirtualSectionType?,
        backgroundUrl: String?
    ): Bundle = bundleOf(
        VOD_SECTION_TITLE to title,
        IS_SORT_FROM_DEFAULT_ENABLED to isNavigatedFromDetails
    ).apply {
        virtualSectionType?.let { putString(VIRTUAL_SECTION_TYPE, it.asParameter) }
        backgroundUrl?.let { putString(ALL_VODS_BACKGROUND_URL, it) }
    }

    fun readGenreUuidFromBundle(bundle: Bundle?) =
        bundle?.getString(SECTION_GENRE, DEFAULT_SECTION_GENRE) ?: DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL

    /**
     * A bundle without the key yields -1 and a null bundle yields 0; defaultParamsToNull clears
     * both.
     */
    fun readSectionGroupIdFromBundle(bundle: Bundle?) =
        bundle?.getInt(SECTION_GROUP_ID, DEFAULT_SECTION_GROUP_ID)
            ?: DEFAULT_SECTION_GROUP_ID_WHEN_NULL_BUNDLE


    fun readVodTypeFromBundle(bundle: Bundle?) =
        bundle?.getString(VOD_TYPE)?.let { VodType.fromRawType(it) }

    /**
     * A missing key and a null bundle both read as false.
     */
    fun readIsSortByDefaultEnabledFromBundle(bundle: Bundle?) =
        bundle?.getBoolean(IS_SORT_FROM_DEFAULT_ENABLED)
            ?: DEFAULT_IS_SORT_BY_DEFAULT_ENABLED

    fun readVirtualSectionTypeFromBundle(bundle: Bundle?) =
        bundle?.getString(VIRTUAL_SECTION_TYPE)?.let { VirtualSectionType.fromRawType(it) }

    fun readBackgroundUrlFromBundle(bundle: Bundle?) =
        bundle?.getString(ALL_VODS_BACKGROUND_URL)

    /**
     * Only the bundle and genre placeholders become null; any other string, a blank one included,
     * passes through.
     */
    fun defaultParamsToNull(param: String) =
        param.takeIf { it != DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL && it != DEFAULT_SECTION_GENRE }

    /**
     * A real id of 0 or -1 is also turned into null, since these are the same numbers used as
     * placeholders.
     */
    fun defaultParamsToNull(param: Int) =
        param.takeIf { it != DEFAULT_SECTION_ID_VALUE_WHEN_CANNOT_BE_CONVERTED && it != DEFAULT_SECTION_GROUP_ID_WHEN_NULL_BUNDLE && it != DEFAULT_SECTION_GROUP_ID }

    /**
     * The keys are private, so other code must build and read these bundles through this
     * interface.
     */
    companion object {
        private const val SECTION_UUID = "vod_uuid"

        private const val VOD_SECTION_TITLE = "section_title"

        private const val DEFAULT_UUID_VALUE_WHEN_PASSED_UUID_IS_NULL = "null_uuid"

        private const val DEFAULT_VALUE_WHEN_BUNDLE_IS_NULL = "null_bundle"

        private const val DEFAULT_VALUE_WHEN_VOD_SECTION_TITLE_IS_NULL = ""

        private const val DEFAULT_SECTION_ID_VALUE_WHEN_CANNOT_BE_CONVERTED = 0

        private const val SECTION_GENRE = "section_genre"

        private const val DEFAULT_SECTION_GROUP_ID_WHEN_NULL_BUNDLE = 0

        private const val DEFAULT_SECTION_GENRE = "null_genre"

        private const val SECTION_GROUP_ID = "SECTION_GROUP_ID"

        private const val DEFAULT_SECTION_GROUP_ID = -1

        private const val VOD_TYPE = "VOD_TYPE"

        /**
         * The stored key string differs from the constant's name; a bundle built elsewhere with
         * the same key string is still read here.
         */
        private const val IS_SORT_FROM_DEFAULT_ENABLED = "IS_NAVIGATED_FROM_DETAILS"

        private const val DEFAULT_IS_SORT_BY_DEFAULT_ENABLED = false

        private const val VIRTUAL_SECTION_TYPE = "VIRTUAL_SECTION_TYPE"

        private const val ALL_VODS_BACKGROUND_URL = "ALL_VODS_BACKGROUND_URL"
    }
}
