/*
 * Builds a TvEpgProgrammesListAdapter from a programme tap action and a programme long-press
 * action passed together as the Kodein factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvEpgProgrammesListAdapterFactory :
    (BindingDI<*>, M2<OnProgrammeTapAction, OnProgrammeLongPressAction>) -> TvEpgProgrammesListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction>
    ): TvEpgProgrammesListAdapter {
        // Each lookup constructs a fresh adapter, so screens resolving this factory never share
        // one adapter instance.
        return TvEpgProgrammesListAdapter(arg.m1, arg.m2)
    }
}
