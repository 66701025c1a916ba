/*
 * Mobile variant of the more-options view, which also takes a list adapter typed by MoreOptionTile
 * items and OnMoreOptionsTapAction taps.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base

import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter

interface MobileBaseMoreOptionsView<NavigatorType : BaseMoreOptionsNavigator> :
    BaseMoreOptionsView<NavigatorType> {

    fun setAdapter(adapter: BaseMoreOptionsAdapter<OnMoreOptionsTapAction, MoreOptionTile>)
}
