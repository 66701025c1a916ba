/*
 * Fixes SerialNumberService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.serialNumber.SerialNumberService
import org.kodein.type.TypeReference

internal class SerialNumberSerialNumberServiceTypeRef : TypeReference<SerialNumberService>()
