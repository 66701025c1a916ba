/*
 * View contract for the network recordings screen. It offers delete mode over NpvrRecordingTile
 * with its own navigator, loading and empty states, a decoder shortcut, a sections adapter, result
 * dialogs and a usage display.
 */
package co.dalmelor.ott.vectra.usecase.recordings.npvr

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface NpvrRecordingsMoveBackView :
    DeleteModeView<NpvrRecordingTile, NpvrRecordingsMoveBackNavigator>, LoadingView, NoContentView {

    fun setOnDecoderTapAction(action: () -> Unit)

    fun setProductsSectionsAdapter(adapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>)
    /**
     * closeAction defaults to a no-op, so callers may leave it out.
     */
    fun showResultDialog(message: String, closeAction: () -> Unit = {})
    /**
     * Receives the used amount, the limit and the text shown with them.
     */
    fun setupNpvrLimit(timeUsed: Int, limit: Int, progressText: String)

}
