/*
 * Declares a Kodein TypeReference subclass holding ContentSectionBuilder as a runtime type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

private class ContentSectionBuilderTypeEighth : TypeReference<ContentSectionBuilder>()
