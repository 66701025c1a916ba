/*
 * Captures SectionsListHolderImpl as the type argument of a Kodein TypeReference, which Kodein
 * reads at runtime from this subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import org.kodein.type.TypeReference

internal class SectionsListHolderImplTypeRef : TypeReference<SectionsListHolderImpl>()
