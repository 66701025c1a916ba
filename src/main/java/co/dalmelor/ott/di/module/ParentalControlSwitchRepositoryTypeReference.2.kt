/*
 * Kodein type token for ParentalControlSwitchRepository, for APIs that take a TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import org.kodein.type.TypeReference

internal class ParentalControlSwitchRepositoryTypeReference :
    TypeReference<ParentalControlSwitchRepository>()
