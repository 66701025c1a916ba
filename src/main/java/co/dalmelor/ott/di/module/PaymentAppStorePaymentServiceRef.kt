/*
 * Captures AppStorePaymentService as a generic supertype, which PaymentInteractorProvider reads
 * through superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService

import org.kodein.type.TypeReference

internal class PaymentAppStorePaymentServiceRef : TypeReference<AppStorePaymentService>()
