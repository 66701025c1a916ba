/*
 * Groups products by type and turns each non-empty group into a titled section through
 * SectionsBuilder, passing the adapter callback along. Which types get a group depends on
 * LibConfig.appFeatureVersion, and the shared title falls back to an empty string when no string
 * provider is given. One Result per built section is returned. A failed lookup of available
 * product UUIDs falls back to an empty set.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader

import co.dalmelor.ott.AppFeatureVersion
import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.section.mapToSection
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import kotlin.Result

interface CanBuildSortedSections {
    suspend fun buildSortedSections(
        products: List<Product>,
        addToListAdapterAction: (SectionTile<*, *>) -> Unit,
        stringFromStringKeyProvider: StringFromStringKeyProvider?,
        sectionsBuilder: SectionsBuilder,
        channelFilterFactory: ChannelFilterFactory,
        availableProductService: AvailableProductService
    ): List<Result<Unit>> {
        // Sections follow the map's insertion order: CHANNEL, PROGRAM, then SERIES and VOD. Empty
        // groups produce neither a section nor a Result, so under WITH_VOD two channels plus one
        // VOD give two Results.
        return buildMapOfTypedProducts(products).filter { it.value.isNotEmpty() }.map {
            // The else branch matters only if the map ever holds a type other than these four.
            val titleStringKey = when (it.key) {
                ProductType.CHANNEL -> StringKey.FAVOURITES__SECTION_TITLE_CHANNELS
                ProductType.PROGRAM -> StringKey.FAVOURITES__SECTION_TITLE_PROGRAMMES
                ProductType.SERIES -> StringKey.FAVOURITES__SECTION_TITLE_SERIES
                ProductType.VOD -> StringKey.FAVOURITES__SECTION_TITLE_MOVIES
                else -> StringKey.FAVOURITES__NAV_TITLE
            }

            // The available UUIDs are fetched again for every non-empty group, not once per call.
            sectionsBuilder.makeSection(
                it.value.mapToSection(
                    title = stringFromStringKeyProvider?.getString(titleStringKey) ?: "",
                    channelFilterFactory = channelFilterFactory,
                    availableUuids = getAvailableProductUuidsOrDefault(availableProductService)
                ), SectionType.NORMAL, addToListAdapterAction
            )
        }
    }

    /**
     * Products whose type is not a key are dropped, for example SERIES under BASIC. Within each
     * list, products keep their input order.
     */
    private fun buildMapOfTypedProducts(products: List<Product>): Map<ProductType, MutableList<Product>> {
        val mapOfTypedProducts = when (LibConfig.appFeatureVersion) {
            AppFeatureVersion.BASIC -> {
                mutableMapOf(
                    ProductType.CHANNEL to mutableListOf<Product>(),
                    ProductType.PROGRAM to mutableListOf<Product>()
                )
            }

            AppFeatureVersion.WITH_VOD -> {
                mutableMapOf(
                    ProductType.CHANNEL to mutableListOf<Product>(),
                    ProductType.PROGRAM to mutableListOf<Product>(),
                    ProductType.SERIES to mutableListOf<Product>(),
                    ProductType.VOD to mutableListOf<Product>(),
                )
            }
        }

        products.forEach {
            mapOfTypedProducts[it.type]?.add(it)
        }
        return mapOfTypedProducts
    }

    /**
     * A failed Result yields the default, so sections are still built, with an empty set of
     * available UUIDs.
     */
    private suspend fun getAvailableProductUuidsOrDefault(
        service: AvailableProductService,
        default: Set<String> = emptySet()
    ) = service.getAvailableProductUuids().getOrDefault(default)
}
