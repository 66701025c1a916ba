/*
 * Builds the date list adapter for the TV programme screen and passes it the action to run when a
 * date is tapped.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeDateTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateListAdapter
import org.kodein.di.bindings.BindingDI

internal object TvProgrammeDateListAdapterFactory {
    /**
     * A fresh adapter holding the date tap action is created on each call.
     */
    operator fun invoke(di: BindingDI<*>, onDateTapAction: OnTvProgrammeDateTapAction): TvProgrammeDateListAdapter =
        TvProgrammeDateListAdapter(
            onDateTapAction
        )
}
