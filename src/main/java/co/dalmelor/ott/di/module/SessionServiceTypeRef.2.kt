/*
 * Kodein type token that keeps the SessionService type past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.SessionService

import org.kodein.type.TypeReference

internal class SessionServiceTypeRef :
    TypeReference<SessionService>()
