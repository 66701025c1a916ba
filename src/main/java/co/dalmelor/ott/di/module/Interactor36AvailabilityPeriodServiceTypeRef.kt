/*
 * Captures AvailabilityPeriodService as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import org.kodein.type.TypeReference

internal class Interactor36AvailabilityPeriodServiceTypeRef : TypeReference<AvailabilityPeriodService>()
