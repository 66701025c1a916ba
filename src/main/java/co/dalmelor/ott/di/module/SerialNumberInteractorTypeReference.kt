/*
 * Captures SerialNumberInteractor as a full Kodein TypeReference, keeping its generic type
 * information intact.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import org.kodein.type.TypeReference

internal class SerialNumberInteractorTypeReference : TypeReference<SerialNumberInteractor>()
