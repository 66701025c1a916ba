/*
 * Kodein TypeReference capturing ParentalControlSwitchRepository, so the complete type is
 * available at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import org.kodein.type.TypeReference

internal class ParentalControlSwitchRepositoryBindTypeReference :
    TypeReference<ParentalControlSwitchRepository>()
