/*
 * Kodein factory function taking one M2 argument typed with a programme tap action and a
 * long-press action; each call builds a new TvProgrammeLargeListAdapter from them.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvProgrammeLargeListAdapterFactory : (BindingDI<*>, M2<
        OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction>) -> TvProgrammeLargeListAdapter {

    /**
     * arg.m1 and arg.m2 are passed in that order, matching OnProgrammeLargeTapAction then
     * OnProgrammeLargeLongPressAction, so callers must build the argument in that order.
     */
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction>
    ) =
        TvProgrammeLargeListAdapter(arg.m1, arg.m2)
}
