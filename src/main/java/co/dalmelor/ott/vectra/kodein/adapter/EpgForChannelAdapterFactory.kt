/*
 * Kodein factory for EpgForChannelAdapter. The caller supplies four tap actions bundled in an M4,
 * and the ProgrammeListUpdater is resolved from the DI container each time an adapter is built.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelMoreOptionOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater

import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

internal object EpgForChannelAdapterFactory :
    (BindingDI<Any>, M4<EpgForChannelOnTapAction, EpgForChannelMoreOptionOnTapAction, EpgForChannelOnTapAction, EpgForChannelOnTapAction>) -> EpgForChannelAdapter {
    override fun invoke(
        bindingDI: BindingDI<Any>,
        arg: M4<EpgForChannelOnTapAction, EpgForChannelMoreOptionOnTapAction, EpgForChannelOnTapAction, EpgForChannelOnTapAction>
    ): EpgForChannelAdapter {
        // Fetched through the binding context, so the updater comes from the container's
        // ProgrammeListUpdater binding and not from the caller.
        val programmeListUpdater: ProgrammeListUpdater = bindingDI.instance()
        // m1 to m4 are passed positionally after the updater, so reordering the M4 members changes
        // which handler the adapter gets; m2 is the only more-options action.
        return EpgForChannelAdapter(programmeListUpdater, arg.m1, arg.m2, arg.m3, arg.m4)
    }
}
