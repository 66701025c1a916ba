/*
 * Captures the full RestrictAccessContentService type for Kodein lookups by type.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.type.TypeReference

internal class RestrictAccessContentServiceTypeToken : TypeReference<RestrictAccessContentService>()
