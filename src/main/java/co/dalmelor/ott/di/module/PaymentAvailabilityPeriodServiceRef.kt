/*
 * Subclasses TypeReference so PaymentInteractorProvider can build an AvailabilityPeriodService
 * token from superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService

import org.kodein.type.TypeReference

internal class PaymentAvailabilityPeriodServiceRef : TypeReference<AvailabilityPeriodService>()
