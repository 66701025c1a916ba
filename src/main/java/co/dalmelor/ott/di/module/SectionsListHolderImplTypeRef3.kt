/*
 * A third TypeReference subclass for SectionsListHolderImpl, a distinct class that captures the
 * same type as the other two.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import org.kodein.type.TypeReference

internal class SectionsListHolderImplTypeRef3 : TypeReference<SectionsListHolderImpl>()
