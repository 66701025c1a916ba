/*
 * Fixes OnTapAction to PaymentTile for the voucher button of a payment row.
 */
package co.dalmelor.ott.vectra.usecase.payment.list

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.payment.model.PaymentTile

interface OnVoucherBtnTapAction : OnTapAction<PaymentTile>
