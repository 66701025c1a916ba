/*
 * Subclassing TypeReference keeps SystemService readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService
import org.kodein.type.TypeReference

internal class SystemServiceTypeRef : TypeReference<SystemService>()
