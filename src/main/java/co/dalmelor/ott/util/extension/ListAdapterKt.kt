/*
 * Extension helpers over ListAdapter that scan its items, swap or change entries in place, then
 * tell the adapter which positions changed. Progress refresh touches only ongoing tiles and sends
 * a PROGRESS payload. Past tiles are swapped for their channel's current programme through a
 * suspend lookup. Section helpers treat each item as a SectionTile that holds its own inner
 * adapter, so callers reach child adapters through the outer one. The type-search helpers rely on
 * reified casts and return null when nothing matches.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.sections.replaceBannerSectionWithNewData
import co.dalmelor.ott.vectra.list.adapter.AdapterPayload
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressCalculatable
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

/**
 * Update all tiles progresses inside of adapter
 */
fun <ItemType : ProgressCalculatable> ListAdapter<ItemType, *>.updateAllProgrammesProgresses(getProgress: (since: Date, till: Date) -> Double) {
    // Only ONGOING tiles are updated; past and future tiles keep their progress. Items that
    // getItemPosition cannot place are skipped.
    items.filter {
        it.locationInTime == ProgrammeLocationInTime.ONGOING
    }.forEach {
        it.apply {
            getItemPosition(this)?.let { position ->
                val newProgress = getProgress(it.since, it.till)
                progress = newProgress
                replaceItem(this, position)
                // The PROGRESS payload lets the bound view refresh just its progress bar instead
                // of rebinding the whole tile.
                notifyItemsAtPositionsWithPayloadsChanged(listOf(position).toTypedArray(), listOf(AdapterPayload.PROGRESS))
            }
        }
    }
}

/**
 * Update all tiles which are in past (are already streamed) to current (ongoing) program
 */
suspend fun ListAdapter<ProgrammeTile, *>.updateAllProgrammesToCurrentProgrammes(getProgramme : suspend (channelUuid: String) -> ProgrammeTile?) {
    // The index comes from the items list itself, so the replacement lands in the same slot. Tiles
    // without a channelUuid, or with no current programme returned, stay as they are. Each lookup
    // is awaited in turn.
    items.forEachIndexed { index, programmeTile ->
        if(programmeTile.locationInTime == ProgrammeLocationInTime.PAST) {
            programmeTile.channelUuid?.let { channelUuid ->
                getProgramme(channelUuid)?.let {
                    replaceItem(it, index)
                    notifyItemsAtPositionsChanged(listOf(index).toTypedArray())
                }
            }
        }
    }
}
/**
 * Follows the same flow as the ProgrammeTile variant, for large home tiles.
 */
suspend fun ListAdapter<ProgrammeLargeTile, *>.updateAllLargeProgrammesToCurrentProgrammes(getProgramme : suspend (channelUuid: String) -> ProgrammeLargeTile?) {
    items.forEachIndexed { index, programmeTile ->
        if(programmeTile.locationInTime == ProgrammeLocationInTime.PAST) {
            programmeTile.channelUuid?.let { channelUuid ->
                getProgramme(channelUuid)?.let {
                    replaceItem(it, index)
                    notifyItemsAtPositionsChanged(listOf(index).toTypedArray())
                }
            }
        }
    }
}

/**
 * Returns the first item that casts to ItemType. Thanks to reified, the type is checked at
 * runtime. Returns null if no item casts or the list is empty.
 */
inline fun <reified ItemType> ListAdapter<*, *>.nullOrFirstOfType(): ItemType? {
    items.forEach {
        (it as? ItemType)?.let { item ->
            return item
        }
    }
    return null
}

inline fun <reified ItemType> ListAdapter<*, *>.firstPositionOfTypeOrNull(): ItemType? {
    return items.firstOrNull() as? ItemType
}

inline fun <reified SectionType : SectionTile<ItemType, ViewType>, reified ItemType,  reified ViewType>
        ListAdapter<*, *>.applyOnFirstOfTypeNoNotify(block: ListAdapter<*, *>.(ItemType) -> Unit): ListAdapter<*, *>? {

    // Finds the first section of SectionType and takes the first item of its inner adapter. The
    // block then runs with the outer adapter as receiver, and no change is notified here.
    val item = (items.firstOrNull { it is SectionType } as? SectionType)?.adapter?.getItemAtPosition(0)

    item?.let {
        block.invoke(this@applyOnFirstOfTypeNoNotify, item)
        return this@applyOnFirstOfTypeNoNotify
    }
    // Null tells the caller that no matching section or inner item was found.
    return null
}

/**
 * Gives the index of the first item castable to ItemType; for example, items [A, B, ItemType]
 * yield 2.
 */
inline fun <reified ItemType> ListAdapter<*, *>.nullOrFirstPositionOfType(): Int? {
    items.forEachIndexed { index, item ->
        if ((item as? ItemType) != null) {
            return index
        }
    }
    return null
}


/**
 * Runs updateAction on every section whose inner adapter is an AdapterType; other sections are
 * skipped.
 */
inline fun <reified AdapterType : ListAdapter<*, *>> ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>.update(crossinline updateAction: (AdapterType) -> Unit) {
    items.mapNotNull {
        (it.adapter as? AdapterType)
    }.forEach {
        updateAction.invoke(it)
    }
}

inline fun <reified AdapterType : ListAdapter<*, *>> ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>.updateProgress(
        crossinline updateAction: (AdapterType) -> Unit
) {
    // Sections whose inner adapter is empty, or whose first item is not ProgressCalculatable, are
    // left out.
    items.mapNotNull { it.adapter as? AdapterType }
            .filter { it.items.firstOrNull() is ProgressCalculatable }
            .forEach {
        updateAction.invoke(it)
    }
}

fun <ItemType> ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>.updateBannerSection(
        tile: ItemType,
        adapter: ListAdapter<ItemType, *>
) {
    // Finds the section that owns the given adapter by equality, then works on the item one
    // position before it. If no section matches, nothing happens.
    items.firstOrNull { it.adapter == adapter }
            ?.let {
                this.getItemPosition(it)
            }
            ?.let {
                val sectionPosition = it - 1
                getItemAtPosition(sectionPosition).replaceBannerSectionWithNewData(tile, sectionPosition, this)
            }
}

/**
 * Unlike applyOnFirstOfTypeNoNotify, this only reports the index of the first SectionType item, or
 * null.
 */
inline fun <reified SectionType : SectionTile<ItemType, ViewType>, reified ItemType,  reified ViewType>
        ListAdapter<*, *>.getFirstPositionOfType(): Int? {
    items.forEachIndexed { index, item ->
        if ((item as? SectionType) != null) {
            return index
        }
    }
    return null
}
