/*
 * Captures RestrictAccessContentService for the untagged lookup in
 * NormalTvProgrammeSectionTileBuilderFactory.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import org.kodein.type.TypeReference

internal class RestrictAccessContentServiceTypeToken : TypeReference<RestrictAccessContentService>()
