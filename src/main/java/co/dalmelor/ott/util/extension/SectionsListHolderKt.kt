/*
 * Inspects a SectionsListHolder's adapter items by type, by count and by carousel status.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.util.sections.isSectionCarousel
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

inline fun <reified SectionType> SectionsListHolder.containsSectionOfType(): Boolean =
    listAdapter.items.any { it is SectionType }

/**
 * An empty list gives false unless SectionType is nullable, since null then passes the check.
 */
inline fun <reified SectionType> SectionsListHolder.isFirstPositionSectionOfType(): Boolean =
    listAdapter.items
        .firstOrNull()
        .let { it is SectionType }

/**
 * True only when the item count equals the position exactly, by default 2 items. Any other count
 * gives false.
 */
fun SectionsListHolder.isSectionUnderBanner(underBannerPosition: Int = 2): Boolean =
    listAdapter.numberOfItems == underBannerPosition

fun SectionsListHolder.isSectionCarouselAtPosition(position: Int): Boolean {
    // The item at position must be a SectionTile, otherwise the cast throws ClassCastException.
    val section = listAdapter.getItemAtPosition(position) as SectionTile
    return section.isSectionCarousel()
}
