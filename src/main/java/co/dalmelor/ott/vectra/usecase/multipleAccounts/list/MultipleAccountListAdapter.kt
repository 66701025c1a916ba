/*
 * Binds each MultipleAccountTile to a row, showing the profile name as the title and the login as
 * the subtitle. Every row forwards its tap, with its own item, to one shared action that the owner
 * supplies through the setter.
 */
package co.dalmelor.ott.vectra.usecase.multipleAccounts.list

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile
import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconBindingAdapter

class MultipleAccountListAdapter :
    ListAdapterImpl<MultipleAccountTile, MultipleAccountCellView>(),
    PlatformIconBindingAdapter {

    /**
     * Null until the setter runs, so taps made before then do nothing.
     */
    private var onMultipleAccountTapAction: ((MultipleAccountTile) -> Unit)? = null

    override fun bindView(view: MultipleAccountCellView, item: MultipleAccountTile) {
        view.setTitle(item.profileName)
        view.setSubtitle(item.login)
        // the tap action is read at tap time, so a later setter call still applies
        view.setOnTapAction({ onMultipleAccountTapAction?.invoke(it) }, item)
    }

    /**
     * Each call replaces the previous action for every row.
     */
    fun setOnMultipleAccountTapAction(onMultipleAccountTapAction: (MultipleAccountTile) -> Unit) {
        this.onMultipleAccountTapAction = onMultipleAccountTapAction
    }
}
