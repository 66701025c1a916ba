/*
 * Captures SectionsListHolder for Kodein, as distinct from NpvrSectionsListHolderRef40, which
 * captures NpvrSectionsListHolder.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import org.kodein.type.TypeReference

internal class SectionsListHolderRef41 : TypeReference<SectionsListHolder>()
