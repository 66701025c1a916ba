/*
 * Kodein type token for LocalInputPinRepository, kept in the TypeReference superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.pin.LocalInputPinRepository
import org.kodein.type.TypeReference

internal class LocalInputPinRepositoryTypeReference : TypeReference<LocalInputPinRepository>()
