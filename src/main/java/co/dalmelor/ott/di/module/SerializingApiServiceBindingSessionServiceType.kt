/*
 * Names SessionService as generic supertype for SerializingApiServiceBinding's token lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.sessionService.SessionService
import org.kodein.type.TypeReference

internal class SerializingApiServiceBindingSessionServiceType:TypeReference<SessionService>()
