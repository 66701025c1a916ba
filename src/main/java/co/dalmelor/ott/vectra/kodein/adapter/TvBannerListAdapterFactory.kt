/*
 * Builds the TV banner list adapter from three actions bundled into one argument and read as m1,
 * m2 and m3: a large-tile tap, a focus change and a long press.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvBannerListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import org.kodein.di.bindings.BindingDI

internal object TvBannerListAdapterFactory {
    /**
     * The components are passed in the order they are declared, so the constructor receives tap,
     * then focus change, then long press.
     */
    operator fun invoke(
        di: BindingDI<*>,
        arg: M3<OnProgrammeLargeTapAction, OnLargeFocusChangeAction, OnProgrammeLargeLongPressAction>
    ): TvBannerListAdapter =
        TvBannerListAdapter(
            arg.m1,
            arg.m2,
            arg.m3
        )
}
