/*
 * Captures AppStorePaymentService as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import org.kodein.type.TypeReference

internal class Interactor36AppStorePaymentServiceTypeRef : TypeReference<AppStorePaymentService>()
