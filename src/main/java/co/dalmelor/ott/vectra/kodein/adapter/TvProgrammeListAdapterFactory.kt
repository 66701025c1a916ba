/*
 * Builds a TvProgrammeListAdapter for Kodein from programme tap and long-press actions packed into
 * the single factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvProgrammeListAdapterFactory :
    (BindingDI<*>, M2<OnProgrammeTapAction, OnProgrammeLongPressAction>) -> TvProgrammeListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction>
    ): TvProgrammeListAdapter {
        // Its argument type matches the EPG programmes factory, so the same pair of actions can
        // feed either adapter.
        return TvProgrammeListAdapter(arg.m1, arg.m2)
    }
}
