/*
 * Extends the base tile builder with a selecting-mode provider, keeping the same build sequence.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.base

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection

/**
 * Forwards section and onTapAction to the base constructor and keeps its own private references to
 * onTapAction and selectingModeProvider.
 */
abstract class SelectableSectionTileBuilder<SourceItemType : Any, ItemType : Any, CellType : Any, SectionTileElementType>(
    section: TitledSection<SourceItemType>,
    private val onTapAction: OnTapAction<ItemType>,
    private val selectingModeProvider: SelectingModeProvider
) : BaseSectionTileBuilder<SourceItemType, ItemType, CellType, SectionTileElementType>(section, onTapAction)
