/*
 * Models a serializable content section whose display type is computed once from the raw type
 * string and the live EPG flag. Helpers read background image URLs, and the makeAs methods build
 * reduced copies.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * virtualType is transient, so JSON never fills it; only constructor calls such as
 * makeAsVirtualSectionType set it.
 */
@Serializable
data class SectionGroup(
    val id: Int,
    val name: String,
    @SerialName("type") val typeRaw: String,
    val label: String,
    @Transient
    val virtualType: VirtualSectionType? = null,
    @SerialName("main_limit") val limit: Int = 0,
    @SerialName("live_epg") val isLiveEpg: Boolean = false,
    val shuffle: Boolean = false,
    val images: SectionImageBox? = SectionImageBox()
) {
    // Large and carousel sections switch to their live EPG variants when live_epg is set
    @Transient
    val type = SectionType.fromRawType(typeRaw).run {
        if (isLiveEpg && this == SectionType.LARGE) {
            SectionType.LARGE_LIVE_EPG
        } else if (isLiveEpg && this == SectionType.CAROUSEL) {
            SectionType.CAROUSEL_LIVE_EPG
        } else {
            this
        }
    }

    fun getSectionBackgroundUrl(): String? {
        // A null image box or an empty list yields null; any later images are ignored.
        return images?.sectionBackground?.firstOrNull()?.url
    }

    fun getAllVodsBackgroundUrl(): String? {
        return images?.allVodsBackground?.firstOrNull()?.url
    }

    /**
     * Copies pass only id, name, raw type and label, so limit, live_epg, shuffle and images revert
     * to their defaults.
     */
    fun makeAsCarousel() = SectionGroup(id, name, SectionType.CAROUSEL.name, label)
    fun makeAsLargeLiveEpg() = SectionGroup(id, name, SectionType.LARGE_LIVE_EPG.name, label)
    fun makeAsNormal() = SectionGroup(id, name, SectionType.NORMAL.name, label)
    fun makeAsVirtualSectionType(type: VirtualSectionType, name: String): SectionGroup {
        // The name parameter shadows the property; the current background URLs carry over as
        // one-image lists, even when null.
        return SectionGroup(id, name, SectionType.DUMMY.name, label, type, images = SectionImageBox(
            listOf(SectionImage(getSectionBackgroundUrl())),
            listOf(SectionImage(getAllVodsBackgroundUrl()))
        ))
    }
}
