/*
 * Binds recording sections, each shown with a title and its own nested adapter, and clears
 * selection across all sections by asking each section tile to clear.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recording

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.delete.ItemSelectionClearable
import co.dalmelor.ott.vectra.usecase.shared.sections.RecordingSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.RecordingsSectionView

class RecordingSectionAdapter(
) : ListAdapterImpl<RecordingSectionTile, RecordingsSectionView>(),
        ItemSelectionClearable {

    override fun bindView(view: RecordingsSectionView, item: RecordingSectionTile) {
        view.setTitle(item.title)
        view.setAdapter(item.adapter)
    }

    /**
     * No sections means nothing is cleared.
     */
    override fun clearItemSelectionAndNotifyAboutChange() {
        items.forEach { it.clearItemSelectionAndNotifyAboutChange() }
    }
}
