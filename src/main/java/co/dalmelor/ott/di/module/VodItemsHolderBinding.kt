/*
 * Kodein factory binding that builds a VodItemsHolderImpl around the OnVodTapAction given as the
 * factory argument, so each holder carries the tap handler its caller supplies.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolderImpl
import org.kodein.di.bindings.BindingDI

internal object VodItemsHolderBinding : (BindingDI<*>, OnVodTapAction) -> VodItemsHolderImpl {

    override fun invoke(
        factory: BindingDI<*>,
        onTap: OnVodTapAction
    ) = VodItemsHolderImpl(onTap)
}
