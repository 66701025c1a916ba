/*
 * Fixes EpgService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService
import org.kodein.type.TypeReference

internal class PrefetchEpgServiceTypeRef : TypeReference<EpgService>()
