/*
 * Kodein TypeReference capturing the InputPinRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.pin.InputPinRepository
import org.kodein.type.TypeReference

internal class InputPinRepositoryBindTypeReference :
    TypeReference<InputPinRepository>()
