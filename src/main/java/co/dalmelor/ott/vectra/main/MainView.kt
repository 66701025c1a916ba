/*
 * View contract that adds a purchase check, for a given user and purchase type, to the side-menu
 * container view.
 */
package co.dalmelor.ott.vectra.main

import co.dalmelor.ott.service.inapp.PurchaseType
import co.dalmelor.ott.vectra.usecase.base.sidemenu.SideMenuContainerView

interface MainView : SideMenuContainerView {
    fun verifyPurchases(userId: String, purchaseType: PurchaseType)
}
