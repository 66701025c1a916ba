/*
 * No-argument Kodein provider; each invocation constructs a new TvCenterZappingListAdapter with no
 * constructor arguments.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvCenterZappingListAdapter
import org.kodein.di.bindings.NoArgBindingDI

object TvCenterZappingListAdapterProvider : (NoArgBindingDI<*>) -> TvCenterZappingListAdapter {

    override fun invoke(di: NoArgBindingDI<*>) =
        TvCenterZappingListAdapter()
}
