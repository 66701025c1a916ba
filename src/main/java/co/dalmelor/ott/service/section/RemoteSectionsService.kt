/*
 * Builds titled sections from a remote group's products and marks or filters their elements
 * against the product UUIDs available to the account. getSection fetches products through
 * DynamicSectionsService, keeps those visible for the current system name, then picks a section
 * kind by inspecting the product list and converts it. Every kind except live goes through
 * filteredSection, which passes the section's element list to a per-kind filter and appends the
 * filter's result to that same list. The programme and VOD filters clear the list they receive
 * before returning, so the section holds only the returned elements and not a doubled list.
 */
package co.dalmelor.ott.service.section

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.model.visible.filterPlatformAndOperatorVisible
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.section.dynamic.DynamicSectionsService
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.service.section.model.isBannerSection
import co.dalmelor.ott.service.section.model.isLiveEpgProgrammeSection
import co.dalmelor.ott.service.section.model.isLiveSection
import co.dalmelor.ott.service.section.model.toBannerSection
import co.dalmelor.ott.service.section.model.toLiveEpgProgrammeSection
import co.dalmelor.ott.service.section.model.toLiveSection
import co.dalmelor.ott.service.section.model.toVodSection
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.util.extension.filterAvailable
import co.dalmelor.ott.util.extension.getChannel
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

class RemoteSectionsService(
    private val availableProductService: AvailableProductService,
    private val channelFilterFactory: ChannelFilterFactory,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository,
    private val dynamicSectionsService: DynamicSectionsService,
    private val channelRepository: ChannelRepository,
    private val systemService: SystemService,
) : SectionsService {

    /**
     * The dynamic service's Result is returned unchanged, failures included.
     */
    override suspend fun getGroups(groupName: String): Result<List<SectionGroup>> {
        return dynamicSectionsService.getSectionGroup(groupName)
    }

    override suspend fun getSection(
        groupId: Int,
        title: String,
        maxResults: Int,
        offset: Int
    ): Result<TitledSection<*>> =
        dynamicSectionsService.getSectionProducts(
            groupId,
            maxResults,
            offset
        ).mapCatching {
            // When getSystem returns null, the system name passed to the visibility filter is
            // null.
            buildFilteredTitledSectionsFromProducts(
                groupId,
                title,
                it.filterPlatformAndOperatorVisible(
                    systemService.getSystem()?.systemName
                )
            )
        }

    private suspend fun buildFilteredTitledSectionsFromProducts(
        groupId: Int,
        title: String,
        products: List<Product>
    ): TitledSection<*> {
        // A failed UUID lookup does not fail the section; it falls back to an empty set, so
        // availability is applied against no products.
        val availableProductUuids = getAvailableProductUuidsOrDefault()
        return buildSection(groupId, title, products, availableProductUuids)
    }

    private suspend fun buildSection(
        groupId: Int,
        title: String,
        products: List<Product>,
        availableProductUuids: Set<String>,
    ): TitledSection<*> {
        // Checks run in order, so a list matching several predicates takes the first matching
        // branch, and a list matching none becomes a VOD section. The live branch skips
        // filteredSection and hands the channel filter factory and UUIDs to toLiveSection.
        return when {
            products.isLiveSection() -> products.toLiveSection(
                groupId, title, channelFilterFactory, availableProductUuids,
            )
            products.isLiveEpgProgrammeSection() -> filteredSection(
                section = products.toLiveEpgProgrammeSection(groupId, title),
                availableUuids = availableProductUuids,
                this::filteredProgrammes
            )
            products.isBannerSection() -> filteredSection(
                section = products.toBannerSection(groupId, title),
                availableUuids = availableProductUuids,
                this::filteredBanners
            )
            else -> filteredSection(
                section = products.toVodSection(groupId, title),
                availableUuids = availableProductUuids,
                this::filteredVod
            )
        }
    }

    private suspend fun getAvailableProductUuidsOrDefault(
        default: Set<String> = setOf()
    ): Set<String> = availableProductService.getAvailableProductUuids().getOrDefault(default)


    // The filter block receives the section's own element list; its result is appended back to it.
    private suspend fun <Type> filteredSection(
        section: TitledSection<Type>,
        availableUuids: Set<String>,
        filterBlock: suspend (MutableList<Type>, Set<String>) -> List<Type>
    ): TitledSection<Type> {
        // filterBlock runs before addAll, so it may clear the list it was given. For example,
        // three VOD elements are mapped, the list is cleared, and the three results are added
        // back, leaving three rather than six.
        section.elements.addAll(filterBlock(section.elements, availableUuids))
        return section
    }

    internal suspend fun filteredProgrammes(
        programmes: MutableList<Programme>,
        availableUuids: Set<String>
    ): List<Programme> {
        programmes.map { programme ->
            programme.getChannel(channelRepository).mapCatching { channel ->
                return@mapCatching channel?.applyAvailability(availableUuids)
            }
        }

        // The flag is read on every call and decides, inside filterAvailable, whether unavailable
        // programmes are dropped.
        val shouldHideUnavailable = hideUnavailableFlagRepository.shouldHideUnavailable()

        val availableProgrammes = programmes.filterAvailable(
            shouldHideUnavailable,
            channelRepository
        )

        // Clearing happens only after the kept programmes are collected, so filteredSection
        // refills the list with just those.
        programmes.clear()

        return availableProgrammes
    }

    /**
     * Applies the programme filter to an already built section, using the same empty-set fallback
     * for available UUIDs.
     */
    override suspend fun filteredProgrammeSection(
        section: TitledSection<Programme>
    ): TitledSection<Programme> =
        filteredSection(
            section,
            getAvailableProductUuidsOrDefault(),
            ::filteredProgrammes
        )

    internal suspend fun filteredBanners(
        banners: List<Banner>,
        availableUuids: Set<String>
    ): List<Banner> {
        return listOf()
    }

    internal suspend fun filteredVod(
        vods: MutableList<Vod>,
        availableUuids: Set<String>
    ): List<Vod> {
        // map produces a new list before vods is cleared, so the results survive the clear. Each
        // VOD gets availability applied against the UUID set.
        return vods.map { it.applyAvailability(availableUuids) }.also { vods.clear() }
    }
}
