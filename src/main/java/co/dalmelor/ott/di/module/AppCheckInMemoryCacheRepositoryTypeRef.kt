/*
 * Subclassing TypeReference keeps AppCheckInMemoryCacheRepository readable at runtime as a Kodein
 * type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import org.kodein.type.TypeReference

internal class AppCheckInMemoryCacheRepositoryTypeRef : TypeReference<AppCheckInMemoryCacheRepository>()
