/*
 * Kodein type token for InputPinRepository, for APIs that take a TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.pin.InputPinRepository
import org.kodein.type.TypeReference

internal class InputPinRepositoryTypeReference :
    TypeReference<InputPinRepository>()
