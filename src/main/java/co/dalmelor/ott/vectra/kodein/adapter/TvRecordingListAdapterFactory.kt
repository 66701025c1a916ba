/*
 * Kodein factory for TvRecordingListAdapter. Its only dependency is an OnLongPressAction typed to
 * TvRecordingTile, which the caller supplies.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction

import org.kodein.di.bindings.BindingDI

internal object TvRecordingListAdapterFactory : (BindingDI<Any>, OnLongPressAction<TvRecordingTile>) -> TvRecordingListAdapter {
    /**
     * Unlike RecordingListAdapterFactory, no selecting-mode provider or tap action is passed, and
     * a new adapter is returned on each call.
     */
    override fun invoke(bindingDI: BindingDI<Any>, onRecordingLongPressAction: OnLongPressAction<TvRecordingTile>): TvRecordingListAdapter {
        return TvRecordingListAdapter(onRecordingLongPressAction)
    }
}
