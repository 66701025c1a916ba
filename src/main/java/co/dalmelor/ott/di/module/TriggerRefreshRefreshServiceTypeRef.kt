/*
 * Fixes RefreshService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.refreshService.RefreshService
import org.kodein.type.TypeReference

internal class TriggerRefreshRefreshServiceTypeRef : TypeReference<RefreshService>()
