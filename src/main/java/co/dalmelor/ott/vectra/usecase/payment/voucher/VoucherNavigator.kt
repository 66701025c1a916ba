/*
 * Navigator for the voucher screen, offering only logout navigation.
 */
package co.dalmelor.ott.vectra.usecase.payment.voucher

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface VoucherNavigator : LogoutNavigator
