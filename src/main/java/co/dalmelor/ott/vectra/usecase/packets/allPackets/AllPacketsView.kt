/*
 * The contract the packets presenter drives: it registers button callbacks, toggles each button's
 * selected look, and shows or hides the two content panels. Title bar support comes from
 * TitleBarView.
 */
package co.dalmelor.ott.vectra.usecase.packets.allPackets

import co.dalmelor.ott.vectra.usecase.base.titlebar.TitleBarView

interface AllPacketsView : TitleBarView<AllPacketsNavigator> {
    fun setOnMyPacketsBtnAction(action: () -> Unit)
    fun setOnPurchasePacketsBtnAction(action: () -> Unit)


    /**
     * Selection and visibility are separate calls, so the presenter must pair them to keep the
     * button and the panel consistent.
     */
    fun setMyPacketsBtnSelected()
    fun setMyPacketsBtnDeselected()
    fun setPurchasePacketsBtnSelected()
    fun setPurchasePacketsBtnDeselected()

    fun showMyPacketsView()
    fun hideMyPacketsView()

    fun showPurchasePacketsView()
    fun hidePurchasePacketsView()
}
