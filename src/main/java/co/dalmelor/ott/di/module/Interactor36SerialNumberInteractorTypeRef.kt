/*
 * Captures SerialNumberInteractor as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import org.kodein.type.TypeReference

internal class Interactor36SerialNumberInteractorTypeRef : TypeReference<SerialNumberInteractor>()
