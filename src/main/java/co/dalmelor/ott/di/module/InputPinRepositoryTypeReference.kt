/*
 * Kodein TypeReference that carries InputPinRepository, used to name that type in DI bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.pin.InputPinRepository
import org.kodein.type.TypeReference

internal class InputPinRepositoryTypeReference : TypeReference<InputPinRepository>()
