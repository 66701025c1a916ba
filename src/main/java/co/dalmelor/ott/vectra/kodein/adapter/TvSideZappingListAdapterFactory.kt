/*
 * Kodein factory function taking one M2 argument typed with a programme tap action and a zapping
 * focus-change action; each call builds a new TvSideZappingListAdapter.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvSideZappingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvSideZappingListAdapterFactory : (BindingDI<*>, M2<OnProgrammeTapAction,
        OnProgrammeZappingFocusChangeAction>) -> TvSideZappingListAdapter {

    /**
     * arg.m1 and arg.m2 go to the constructor in that order, matching OnProgrammeTapAction then
     * OnProgrammeZappingFocusChangeAction, so the argument must be built in that order.
     */
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<OnProgrammeTapAction, OnProgrammeZappingFocusChangeAction>
    ) =
        TvSideZappingListAdapter(arg.m1, arg.m2)
}
