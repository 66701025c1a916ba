/*
 * Builds the large-tile TV list adapter from one bundled argument that holds the tap, long-press
 * and focus-change actions in that order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvLargeListAdapterFactory {
    /**
     * The argument lists long press before focus change, which is the reverse of the banner
     * factory. Because m3 and m2 are passed crosswise, the constructor still gets tap, then focus
     * change, then long press.
     */
    operator fun invoke(
        di: BindingDI<*>,
        arg: M3<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction, OnLargeFocusChangeAction>
    ): TvLargeListAdapter =
        TvLargeListAdapter(
            arg.m1,
            arg.m3,
            arg.m2
        )
}
