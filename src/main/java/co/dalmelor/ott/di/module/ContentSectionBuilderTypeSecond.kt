/*
 * Declares a Kodein TypeReference subclass capturing ContentSectionBuilder as a runtime type
 * token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

private class ContentSectionBuilderTypeSecond : TypeReference<ContentSectionBuilder>()
