/*
 * Concrete Kodein type reference that names the voucher presenter type.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherPresenter

import org.kodein.type.TypeReference

internal class VoucherPresenterTypeReference : TypeReference<VoucherPresenter>()
