/*
 * Builds a section tile from a titled section of source items. build asks the subclass for an
 * adapter, maps every source element to a tile item and loads the results into that adapter, then
 * converts the section and passes it, with the filled adapter, to makeSectionTile. Subclasses
 * supply the conversion, mapping, adapter and tile-creation steps, and build fixes the order in
 * which they run.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import org.kodein.di.DI
import org.kodein.di.DIAware

abstract class BaseSectionTileBuilder<SourceItemType : Any, ItemType : Any, CellType : Any, SectionTileElementType>(
    private val section: TitledSection<SourceItemType>,
    private val onTapAction: OnTapAction<ItemType>
) : SectionTileBuilder<ItemType, CellType>, DIAware {

    /**
     * Read through DiProvider on every access, so no container reference is stored in the builder.
     */
    override val di: DI
        get() = DiProvider.di

    override suspend fun build(): SectionTile<ItemType, CellType> {
        val listAdapter = makeAdapter()

        // Elements for which transformProductIntoTile returns null are dropped, so five elements
        // with two nulls put three items into the adapter.
        mapAndSetItems(listAdapter, section) {
            transformProductIntoTile(it)
        }

        // Runs only after the adapter already holds the mapped items.
        val sectionTileElementTypeTitledSection = convertSection(section)
        return makeSectionTile(sectionTileElementTypeTitledSection, listAdapter)
    }

    abstract suspend fun transformProductIntoTile(element: SourceItemType): ItemType?

    abstract fun makeSectionTile(
        section: TitledSection<SectionTileElementType>,
        adapter: ListAdapter<ItemType, CellType>
    ): SectionTile<ItemType, CellType>

    abstract suspend fun convertSection(section: TitledSection<SourceItemType>): TitledSection<SectionTileElementType>

    protected abstract fun makeAdapter(): ListAdapter<ItemType, CellType>

    /**
     * Because mapNotNull is inline, the suspending map runs for each element one after another in
     * list order, and the adapter receives a single list at the end.
     */
    private suspend fun mapAndSetItems(
        listAdapter: ListAdapter<ItemType, CellType>,
        section: TitledSection<SourceItemType>,
        map: suspend (SourceItemType) -> ItemType?
    ) {
        listAdapter.setItemsAndNotifyAboutChange(
            section.elements.mapNotNull { map(it) }
        )
    }

    abstract val listAdapterTag: String
}
