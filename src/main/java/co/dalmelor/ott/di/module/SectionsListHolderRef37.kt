/*
 * Kodein type token for SectionsListHolder, captured through this class's TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import org.kodein.type.TypeReference

internal class SectionsListHolderRef37 : TypeReference<SectionsListHolder>()
