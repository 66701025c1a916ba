/*
 * Concrete My Account presenter that fixes the mobile presenter's generics and adds no behaviour.
 */
package co.dalmelor.ott.vectra.usecase.myAccount

import co.dalmelor.ott.vectra.usecase.myAccount.mobile.MobileMyAccountPresenter

class MyAccountPresenter : MobileMyAccountPresenter<MyAccountView<MyAccountNavigator>, MyAccountNavigator>()
