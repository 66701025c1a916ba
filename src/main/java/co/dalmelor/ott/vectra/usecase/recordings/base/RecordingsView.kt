/*
 * Contract for a screen that lists recordings. It combines delete mode over RecordingTile items, a
 * loading state, an STB PIN dialog and an empty-content state.
 */
package co.dalmelor.ott.vectra.usecase.recordings.base

import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeView
import co.dalmelor.ott.vectra.usecase.base.view.LoadingView
import co.dalmelor.ott.vectra.usecase.base.view.NoContentView
import co.dalmelor.ott.vectra.usecase.base.view.StbPinDialogShowerView
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

interface RecordingsView<NavigatorType : RecordingsNavigator> :
    DeleteModeView<RecordingTile, NavigatorType>,
    LoadingView,
    StbPinDialogShowerView,
    NoContentView {

    /**
     * Receives the section adapter that supplies the displayed device recordings.
     */
    fun setAdapter(adapter: DeviceRecordingsSectionAdapter)
}
