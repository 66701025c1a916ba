/*
 * Keeps GooglePlayPaymentService's type argument available at runtime for Kodein type lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import org.kodein.type.TypeReference

internal class PacketDetailsGooglePlayPaymentServiceTypeRef : TypeReference<GooglePlayPaymentService>()
