/*
 * Captures SystemService as a full Kodein TypeReference, keeping its generic type information.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService
import org.kodein.type.TypeReference

internal class SystemServiceTypeReference : TypeReference<SystemService>()
