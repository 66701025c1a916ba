/*
 * Captures SystemService as a Kodein type token through its superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService
import org.kodein.type.TypeReference

internal class Interactor36SystemServiceTypeRef : TypeReference<SystemService>()
