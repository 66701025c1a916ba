/*
 * Records ContentSectionBuilder as a runtime type token via a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.type.TypeReference

private class ContentSectionBuilderTypeSeventh : TypeReference<ContentSectionBuilder>()
