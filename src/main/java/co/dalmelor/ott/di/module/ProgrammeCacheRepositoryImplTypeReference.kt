/*
 * Records ProgrammeCacheRepositoryImpl as a runtime type token through Kodein's TypeReference
 * superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.ProgrammeCacheRepositoryImpl
import org.kodein.type.TypeReference

internal class ProgrammeCacheRepositoryImplTypeReference : TypeReference<ProgrammeCacheRepositoryImpl>()
