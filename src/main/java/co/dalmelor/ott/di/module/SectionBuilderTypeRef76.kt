/*
 * Kodein type token for NpvrSectionsListHolderImpl, read from the TypeReference superclass
 * argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolderImpl
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef76 :
    TypeReference<NpvrSectionsListHolderImpl>()
