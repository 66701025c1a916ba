/*
 * Captures SystemSaver as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.SystemSaver
import org.kodein.type.TypeReference

internal class SystemSaverTypeReference: TypeReference<SystemSaver>()
