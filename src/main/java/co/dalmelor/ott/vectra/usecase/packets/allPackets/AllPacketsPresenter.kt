/*
 * Drives a two-tab packets screen. Once the view attaches, it sets the title, opens the purchase
 * tab by default and wires both buttons to switch tabs. Each switch selects one button, deselects
 * the other, shows one panel and hides the other, so button state and visible panel change
 * together.
 */
package co.dalmelor.ott.vectra.usecase.packets.allPackets

import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.BasePresenter

class AllPacketsPresenter : BasePresenter<AllPacketsView>() {

    override fun afterViewAttached() {
        super.afterViewAttached()
        setScreenTitle()
        // The purchase tab is selected before the button actions exist, so it is the starting
        // state with no tap needed.
        selectPurchasePacketsItem()
        setupBtnActions()
    }

    /**
     * view?.run makes each helper do nothing and return null when no view is attached.
     */
    private fun setScreenTitle() = view?.run {
        setTitleBarText(StringKey.MY_ACCOUNT_LABEL_CELL_PACKETS)
    }

    private fun setupBtnActions() = view?.run {
        setOnMyPacketsBtnAction { selectMyPacketsItem() }
        setOnPurchasePacketsBtnAction { selectPurchasePacketsItem() }
    }

    private fun selectMyPacketsItem() = view?.run {
        setMyPacketsBtnSelected()
        setPurchasePacketsBtnDeselected()
        showMyPacketsView()
        hidePurchasePacketsView()
    }

    private fun selectPurchasePacketsItem() = view?.run {
        setPurchasePacketsBtnSelected()
        setMyPacketsBtnDeselected()
        showPurchasePacketsView()
        hideMyPacketsView()
    }
}
