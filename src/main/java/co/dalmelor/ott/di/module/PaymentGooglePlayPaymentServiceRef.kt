/*
 * Captures GooglePlayPaymentService as a generic supertype, which PaymentInteractorProvider reads
 * through superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService

import org.kodein.type.TypeReference

internal class PaymentGooglePlayPaymentServiceRef : TypeReference<GooglePlayPaymentService>()
