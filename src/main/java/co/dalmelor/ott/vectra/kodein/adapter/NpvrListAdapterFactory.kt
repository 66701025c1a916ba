/*
 * Kodein factory for NpvrListAdapter. Its two dependencies arrive bundled in an M2 argument and
 * are not fetched from the container.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter

import org.kodein.di.bindings.BindingDI

internal object NpvrListAdapterFactory :
    (BindingDI<Any>, M2<SelectingModeProvider, OnTapAction<NpvrRecordingTile>>) -> NpvrListAdapter {
    override fun invoke(
        bindingDI: BindingDI<Any>,
        arg: M2<SelectingModeProvider, OnTapAction<NpvrRecordingTile>>,
    ): NpvrListAdapter {
        // m1 is the SelectingModeProvider and m2 is the tap action for NpvrRecordingTile items,
        // passed in that positional order.
        return NpvrListAdapter(
            arg.m1,
            arg.m2
        )
    }
}
