/*
 * Kodein type token for NpvrSectionsListHolder, taken from this class's TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolder
import org.kodein.type.TypeReference

internal class NpvrSectionsListHolderRef40 : TypeReference<NpvrSectionsListHolder>()
