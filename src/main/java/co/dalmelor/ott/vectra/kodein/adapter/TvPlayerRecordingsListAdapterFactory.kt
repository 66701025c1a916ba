/*
 * Builds the player recordings list adapter from a two-part argument: an item-selected action
 * typed on NpvrRecordingTile and a long-press action for recordings.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import org.kodein.di.bindings.BindingDI

internal object TvPlayerRecordingsListAdapterFactory {
    /**
     * m1 and m2 are passed in order, with selection first and long press second. Each call returns
     * a new adapter.
     */
    operator fun invoke(
        di: BindingDI<*>,
        arg: M2<OnItemSelectedAction<NpvrRecordingTile>, OnRecordingsLongPressAction>
    ): TvPlayerRecordingsListAdapter = TvPlayerRecordingsListAdapter(
        arg.m1, arg.m2
    )
}
