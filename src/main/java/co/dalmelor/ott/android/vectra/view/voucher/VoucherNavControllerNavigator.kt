/*
 * Voucher navigator adding nothing of its own; all behaviour comes from
 * BaseLogoutNavControllerNavigator.
 */
package co.dalmelor.ott.android.vectra.view.voucher

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherNavigator

class VoucherNavControllerNavigator : BaseLogoutNavControllerNavigator(), VoucherNavigator
