/*
 * Type token for SectionsListHolder that captures the same type as SectionsListHolderRef37.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import org.kodein.type.TypeReference

internal class SectionsListHolderRef38 : TypeReference<SectionsListHolder>()
