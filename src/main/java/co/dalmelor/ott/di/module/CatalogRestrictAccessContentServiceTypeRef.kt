/*
 * Fixes RestrictAccessContentService as the runtime type that TypeReference's superType reports
 * for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.type.TypeReference

internal class CatalogRestrictAccessContentServiceTypeRef : TypeReference<RestrictAccessContentService>()
