/*
 * Binds device-recording sections, each shown as a title plus its own nested adapter, and spreads
 * selection queries and clearing across every section.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recording

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.delete.SelectableItemsHandler
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.DeviceRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.DeviceRecordingsSectionView

class DeviceRecordingsSectionAdapter(
) : ListAdapterImpl<DeviceRecordingsSectionTile, DeviceRecordingsSectionView>(),
        SelectableItemsHandler<RecordingTile> {

    override fun bindView(view: DeviceRecordingsSectionView, item: DeviceRecordingsSectionTile) {
        view.setTitle(item.title)
        view.setAdapter(item.adapter)
    }

    /**
     * Joins the marked recordings of each section in section order; with no sections the result is
     * an empty list.
     */
    override fun getMarkedItems(): List<RecordingTile> {
        return items.flatMap { it.getMarkedItems() }
    }

    /**
     * Each section tile clears and notifies for itself.
     */
    override fun clearItemSelectionAndNotifyAboutChange() {
        items.forEach { it.clearItemSelectionAndNotifyAboutChange() }
    }
}
