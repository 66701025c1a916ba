/*
 * Captures StbRecordersRepository as a Kodein type token through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import org.kodein.type.TypeReference

internal class RecordingsStbRecordersRepositoryTypeRef : TypeReference<StbRecordersRepository>()
