/*
 * Fixes SystemService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.system.service.SystemService
import org.kodein.type.TypeReference

internal class TvAppLoaderSystemServiceTypeRef : TypeReference<SystemService>()
