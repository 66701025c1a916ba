/*
 * Extends Kodein's TypeReference so that UuidValidationRepositoryImpl's type survives generic
 * erasure at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.uuid.UuidValidationRepositoryImpl
import org.kodein.type.TypeReference

internal class UuidValidationRepositoryImplTypeReference : TypeReference<UuidValidationRepositoryImpl>() {}
