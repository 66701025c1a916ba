/*
 * Extension helpers that inspect a section tile's concrete type and act on that subtype's item
 * adapter or on a parent list of sections. One group appends a synthetic "more" or "add to
 * favourites" item. Another inserts or replaces carousel sections built from the first item of an
 * info section. The rest widen generic section types by casting. Type mismatches yield null or no
 * action, not errors.
 */
package co.dalmelor.ott.util.sections

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.home.model.CarouselInfoSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.sections.ProgrammeInfoSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvChannelSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvVodCarouselSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.TvVodSectionTile
import co.dalmelor.ott.vectra.tvusecase.shared.sections.VodInfoSectionTile
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelType
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Used when a section has no title, so the synthetic tiles always get a non-null title.
 */
private const val EMPTY_TITLE = ""

/**
 * The cast is unchecked because of generic erasure, so it returns the same list and does not
 * convert or check the elements.
 */
fun List<SectionTile<*, *>>.asCollectionOfSectionTiles(): Collection<SectionTile<Any, Any>> {
    return this as Collection<SectionTile<Any, Any>>
}

fun SectionTile<*, *>.asCollectionOfSectionTiles(): Collection<SectionTile<Any, Any>> {
    return listOf(this).asCollectionOfSectionTiles()
}

/**
 * A null result means nothing was added: this is not a vod section, it has no adapter, or it has
 * no id.
 */
fun SectionTile<*, *>.tryToAppendMoreVodTile(): Unit? {
    return (this as? TvVodSectionTile)?.let { tile ->
        tile.adapter?.let { adapter ->
            // Sections without an id get no "more" tile
            tile.id?.let { id ->
                adapter.addItem(
                    VodTile(
                        id.toString(),
                        tile.title ?: EMPTY_TITLE,
                        null,
                        VodType.MORE,
                        null,
                        virtualSectionType = tile.virtualSectionType,
                        allVodsBackgroundUrl = tile.allVodsBackgroundUrl
                    )
                )
            }
        }
    }
}

/**
 * A null result from the vod branch, for a non-vod section or one with no adapter, falls through
 * to the channel variant.
 */
fun SectionTile<*, *>.tryToAppendAddToFavouritesTile(): Unit? {
    return (this as? TvVodSectionTile)?.let { tile ->
        tile.adapter?.addItem(
            VodTile(
                tile.id.toString(),
                tile.title ?: EMPTY_TITLE,
                null,
                VodType.ADD_TO_FAVOURITES,
                null
            )
        )
    } ?: tryToAppendAddToFavouritesChannelTile()
}

/**
 * Appends a channel placeholder of type ADD_TO_FAVOURITES, flagged non-adult and with its two
 * boolean flags false; returns null for other section types or when there is no adapter.
 */
fun SectionTile<*, *>.tryToAppendAddToFavouritesChannelTile(): Unit? {
    return (this as? TvChannelSectionTile)?.let { tile ->
        tile.adapter?.addItem(
            ChannelTile(
                tile.id.toString(),
                tile.title ?: EMPTY_TITLE,
                null,
                null,
                false,
                false,
                null,
                null,
                ChannelType.ADD_TO_FAVOURITES,
                isAdult = false
            )
        )
    }
}

/**
 * Requires this section's own adapter to hold at least one item, with a VodInfoTile first, because
 * that item seeds the carousel.
 */
fun SectionTile<*, *>.addCarouselSectionIfVodInfo(
    sectionsAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>,
    carouselAdapter: TvVodCarouselAdapter
) {
    (this as? VodInfoSectionTile)?.let {
        // If this section is not in the sections adapter, nothing is added; otherwise the carousel
        // goes in at this section's current index.
        sectionsAdapter.getItemPosition(asSectionTile())?.let { position ->
            sectionsAdapter.addItem(
                position,
                TvVodCarouselSectionTile.from(
                    (it.adapter.getItemAtPosition(0) as VodInfoTile), carouselAdapter
                ).asSectionTile()
            )
        }
    }
}

/**
 * Same as the vod variant, except the first item must be a ProgrammeLargeTile and a
 * CarouselInfoSectionTile is built.
 */
fun SectionTile<*, *>.addCarouselSectionIfProgrammeInfo(
    sectionsAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>,
    carouselAdapter: LargeInfoRowAdapter
) {
    (this as? ProgrammeInfoSectionTile)?.let {
        sectionsAdapter.getItemPosition(asSectionTile())?.let { position ->
            sectionsAdapter.addItem(
                position,
                CarouselInfoSectionTile.from(
                    (it.adapter.getItemAtPosition(0) as ProgrammeLargeTile), carouselAdapter
                ).asSectionTile()
            )
        }
    }
}

/**
 * Rebuilds the carousel section around the new item, reusing this section's adapter, which must be
 * of the matching carousel adapter type.
 */
fun <ItemType> SectionTile<Any, Any>.replaceBannerSectionWithNewData(
    tile: ItemType,
    sectionPosition: Int,
    horizontalAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>
) {
    // Items that are neither VodInfoTile nor ProgrammeLargeTile leave the adapter unchanged.
    if (tile is VodInfoTile) {
        horizontalAdapter.replaceItem(
            TvVodCarouselSectionTile.from(
                tile, adapter = (this.adapter as TvVodCarouselAdapter)
            ).asSectionTile(),
            sectionPosition
        )
    } else if (tile is ProgrammeLargeTile) {
        horizontalAdapter.replaceItem(
            CarouselInfoSectionTile.from(
                tile, adapter = (this.adapter as LargeInfoRowAdapter)
            ).asSectionTile(),
            sectionPosition
        )
    }
}

/**
 * Both the info sections and the carousels built from them count as carousels.
 */
fun SectionTile<*, *>.isSectionCarousel(): Boolean {
    return this is VodInfoSectionTile
            || this is ProgrammeInfoSectionTile
            || this is TvVodCarouselSectionTile
            || this is CarouselInfoSectionTile
}

/**
 * Returns the same object, seen with Any type arguments, so it can go into adapters typed
 * SectionTile<Any, Any>.
 */
fun SectionTile<*, *>.asSectionTile(): SectionTile<Any, Any> {
    return this as SectionTile<Any, Any>
}
