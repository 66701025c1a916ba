/*
 * Type token for TvMainPageSectionsBindParameters, obtained from this class's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef79 :
    TypeReference<TvMainPageSectionsBindParameters>()
