/*
 * Holds ContentSectionBuilder as a runtime type token by subclassing Kodein's TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

private class ContentSectionBuilderTypeNinth : TypeReference<ContentSectionBuilder>()
