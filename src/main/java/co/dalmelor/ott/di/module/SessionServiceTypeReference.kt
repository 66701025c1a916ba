/*
 * Kodein type token for SessionService, for APIs that take a TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.SessionService
import org.kodein.type.TypeReference

internal class SessionServiceTypeReference :
    TypeReference<SessionService>()
