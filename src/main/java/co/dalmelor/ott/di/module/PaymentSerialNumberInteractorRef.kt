/*
 * Captures SerialNumberInteractor as a generic supertype, which PaymentInteractorProvider reads
 * through superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor

import org.kodein.type.TypeReference

internal class PaymentSerialNumberInteractorRef : TypeReference<SerialNumberInteractor>()
