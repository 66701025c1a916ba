/*
 * Groups recordings into nested sections. Each inner section becomes a RecordingSectionTile backed
 * by its own recording list adapter, obtained from the DI container. Those inner tiles fill the
 * outer RecordingSectionAdapter. Every inner adapter receives the same selecting-mode provider and
 * tap action, so selection behaves alike across all sections. Marked items are collected by
 * flattening each inner tile's marks, and clearing the selection is delegated to the outer
 * adapter.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.api.model.StringTitledSection
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.ItemSelectionClearable
import co.dalmelor.ott.vectra.usecase.base.delete.MarkedItemsProvider
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.RecordingsSectionView

import org.kodein.di.direct
import org.kodein.di.instance

class DeviceRecordingsSectionTile(
    title: String?,
    override val adapter: RecordingSectionAdapter
) : StringTitledSectionTile<RecordingSectionTile, RecordingsSectionView>(
    title = title,
    adapter = adapter
), MarkedItemsProvider<RecordingTile>, ItemSelectionClearable {

    /**
     * Results follow the order of the inner tiles in the adapter, then each tile's own order. An
     * empty adapter gives an empty list.
     */
    override fun getMarkedItems(): List<RecordingTile> = adapter.items.flatMap { it.getMarkedItems() }

    override fun clearItemSelectionAndNotifyAboutChange() {
        adapter.clearItemSelectionAndNotifyAboutChange()
    }

    companion object {

        fun from(
            section: StringTitledSection<Section<RecordingTile>>?,
            adapter: RecordingSectionAdapter,
            selectingModeProvider: SelectingModeProvider,
            onTapAction: OnTapAction<RecordingTile>,
            stringProvider: StringFromStringKeyProvider?
        ): DeviceRecordingsSectionTile? {
            return section?.items?.let { items ->
                adapter.setItemsAndNotifyAboutChange(
                    items.mapNotNull {
                        // A recording list adapter is requested for each inner section through the
                        // tagged binding, with the provider and tap action paired as its argument.
                        // Inner sections for which from returns null are dropped by mapNotNull.
                        RecordingSectionTile.from(
                            it,
                            DiProvider.di.direct.instance<M2<SelectingModeProvider, OnTapAction<RecordingTile>>, RecordingListAdapter>(
                                tag = "RECORDING_LIST_ADAPTER",
                                arg = M2(
                                    selectingModeProvider,
                                    onTapAction
                                )
                            ),
                            stringProvider
                        )
                    })
                DeviceRecordingsSectionTile(
                    title = section.title,
                    adapter = adapter
                )
            }
        }
    }


}
