/*
 * Another TypeReference subclass that captures the same SectionsListHolderImpl type but is a
 * separate class from the others.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import org.kodein.type.TypeReference

internal class SectionsListHolderImplTypeRef2 : TypeReference<SectionsListHolderImpl>()
