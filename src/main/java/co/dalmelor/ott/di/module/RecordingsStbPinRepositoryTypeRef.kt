/*
 * Captures StbPinRepository as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import org.kodein.type.TypeReference

internal class RecordingsStbPinRepositoryTypeRef : TypeReference<StbPinRepository>()
