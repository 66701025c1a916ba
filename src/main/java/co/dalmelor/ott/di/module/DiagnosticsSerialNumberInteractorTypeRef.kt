/*
 * Fixes SerialNumberInteractor as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import org.kodein.type.TypeReference

internal class DiagnosticsSerialNumberInteractorTypeRef : TypeReference<SerialNumberInteractor>()
