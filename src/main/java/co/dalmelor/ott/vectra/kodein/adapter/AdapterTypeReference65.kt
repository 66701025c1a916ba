/*
 * Keeps both type arguments of M2<OnVoucherBtnTapAction, OnPriceBtnTapAction> at runtime, so
 * Kodein can match this exact parameterized type despite JVM erasure.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.vectra.usecase.payment.list.OnPriceBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnVoucherBtnTapAction
import org.kodein.type.TypeReference

internal class AdapterTypeReference65 : TypeReference<M2<OnVoucherBtnTapAction, OnPriceBtnTapAction>>()
