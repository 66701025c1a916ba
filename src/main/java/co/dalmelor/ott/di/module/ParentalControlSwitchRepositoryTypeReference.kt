/*
 * Kodein TypeReference for ParentalControlSwitchRepository; the subclass keeps the type argument
 * available at runtime for DI lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import org.kodein.type.TypeReference

internal class ParentalControlSwitchRepositoryTypeReference :
    TypeReference<ParentalControlSwitchRepository>()
