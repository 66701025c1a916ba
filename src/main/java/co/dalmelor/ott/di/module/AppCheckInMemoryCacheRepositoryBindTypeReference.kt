/*
 * Captures AppCheckInMemoryCacheRepository as a Kodein TypeReference, read at runtime from this
 * subclass's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import org.kodein.type.TypeReference

internal class AppCheckInMemoryCacheRepositoryBindTypeReference :
    TypeReference<AppCheckInMemoryCacheRepository>()
