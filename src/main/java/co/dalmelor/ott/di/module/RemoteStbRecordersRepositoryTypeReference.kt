/*
 * Kodein type token for RemoteStbRecordersRepository, kept in the TypeReference superclass
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.stb.recorder.RemoteStbRecordersRepository
import org.kodein.type.TypeReference

internal class RemoteStbRecordersRepositoryTypeReference : TypeReference<RemoteStbRecordersRepository>()
