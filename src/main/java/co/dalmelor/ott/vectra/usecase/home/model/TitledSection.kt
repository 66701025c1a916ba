/*
 * A generic titled row of home-screen items whose kind is inferred from its first element, with
 * conversions that re-wrap the same element list under a concrete element type. Callers are
 * expected to test the kind with an is-check first and then call the matching conversion, because
 * each conversion casts the list without checking it. An empty list answers false to every check.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.RecommendationsSection

open class TitledSection<T>(
    open val id: Int?,
    override val title: String,
    override val elements: MutableList<T>,
    val virtualSectionType: VirtualSectionType? = null,
    open val sectionBackgroundUrl: String? = null,
    open val allVodsBackgroundUrl: String? = null
) : BaseTitledSection<T>(title, elements) {

    /**
     * Only element 0 is inspected, so a mixed list is classified by its first item: for [Channel,
     * Vod], isLiveSection is true and isVodSection is false.
     */
    fun isLiveSection() = elements.firstOrNull() is Channel

    fun isPlatformVirtualSection() = elements.firstOrNull() is String

    fun isLiveEpgProgrammeSection() = elements.firstOrNull() is Programme

    fun isRecordingsSection() = elements.firstOrNull() is NpvrRecordingTile

    fun isVodSection() = elements.firstOrNull() is Vod

    /**
     * Null when the list is empty or when its first element is not a Vod.
     */
    val vodType: VodType?
        get() = (elements.firstOrNull() as? Vod)?.vodType

    fun isBannerSection() = elements.firstOrNull() is Banner

    /**
     * The same list instance is passed on uncopied, so both sections see later changes. Because of
     * erasure, a wrong element type surfaces only when an element is read. virtualSectionType is
     * not carried over and falls back to null.
     */
    fun toLiveSection(): TitledSection<Channel> = TitledSection(
        id,
        title,
        elements as MutableList<Channel>,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )

    fun toProgrammeSection(): TitledSection<Programme> = TitledSection(
        id,
        title,
        elements as MutableList<Programme>,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )

    /**
     * Of the TitledSection conversions, only this one carries virtualSectionType over.
     */
    fun toVodSection(): TitledSection<Vod> = TitledSection(
        id,
        title,
        elements as MutableList<Vod>,
        virtualSectionType = virtualSectionType,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )

    /**
     * This T shadows the class's T and is chosen by the caller, so the cast is unchecked.
     */
    fun <T> toPromotedSection(): RecommendationsSection<T> = RecommendationsSection(
        id,
        title,
        elements = elements as MutableList<T>,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )

    fun toBannerSection(): TitledSection<Banner> = TitledSection(
        id,
        title,
        elements as MutableList<Banner>,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )

    fun toNpvrRecordingTileTileSection(): TitledSection<NpvrRecordingTile> = TitledSection(
        id,
        title,
        elements as MutableList<NpvrRecordingTile>,
        sectionBackgroundUrl = sectionBackgroundUrl,
        allVodsBackgroundUrl = allVodsBackgroundUrl
    )
}
