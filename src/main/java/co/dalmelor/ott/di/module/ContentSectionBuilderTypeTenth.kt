/*
 * Captures ContentSectionBuilder as a runtime type token by subclassing Kodein's TypeReference
 * here.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

private class ContentSectionBuilderTypeTenth : TypeReference<ContentSectionBuilder>()
