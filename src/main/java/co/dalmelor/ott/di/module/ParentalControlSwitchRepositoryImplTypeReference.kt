/*
 * Captures ParentalControlSwitchRepositoryImpl as a runtime type token by subclassing Kodein's
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepositoryImpl
import org.kodein.type.TypeReference

internal class ParentalControlSwitchRepositoryImplTypeReference : TypeReference<ParentalControlSwitchRepositoryImpl>()
