/*
 * Kodein TypeReference capturing the StbPinRepository type for lookup at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import org.kodein.type.TypeReference

internal class StbPinRepositoryBindTypeReference : TypeReference<StbPinRepository>()
