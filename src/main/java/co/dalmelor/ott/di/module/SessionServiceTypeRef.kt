/*
 * Subclassing TypeReference keeps SessionService readable at runtime as a Kodein type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.SessionService
import org.kodein.type.TypeReference

internal class SessionServiceTypeRef : TypeReference<SessionService>()
