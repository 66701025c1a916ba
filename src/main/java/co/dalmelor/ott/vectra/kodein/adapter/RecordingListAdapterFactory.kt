/*
 * Kodein factory for RecordingListAdapter that takes its SelectingModeProvider and its
 * RecordingTile tap action from an M2 argument. It has the same shape as the NPVR list factory.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

import org.kodein.di.bindings.BindingDI

internal object RecordingListAdapterFactory :
    (BindingDI<Any>, M2<SelectingModeProvider, OnTapAction<RecordingTile>>) -> RecordingListAdapter {
    /**
     * m1 and m2 are passed on in order, and the DI context is not read.
     */
    override fun invoke(
        bindingDI: BindingDI<Any>,
        arg: M2<SelectingModeProvider, OnTapAction<RecordingTile>>
    ): RecordingListAdapter = RecordingListAdapter(
        arg.m1,
        arg.m2
    )
}
