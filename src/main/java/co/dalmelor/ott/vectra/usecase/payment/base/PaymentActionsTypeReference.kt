/*
 * Holds M2<OnVoucherBtnTapAction, OnPriceBtnTapAction> as a Kodein type token, because subclassing
 * TypeReference keeps both generic arguments at runtime.
 */
package co.dalmelor.ott.vectra.usecase.payment.base

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.payment.list.OnPriceBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnVoucherBtnTapAction

import org.kodein.type.TypeReference

internal class PaymentActionsTypeReference :
    TypeReference<M2<OnVoucherBtnTapAction, OnPriceBtnTapAction>>()
