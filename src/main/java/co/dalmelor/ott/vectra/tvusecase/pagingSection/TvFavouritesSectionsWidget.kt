/*
 * Makes a favourites sections widget add each section straight to sectionsHolder, overriding
 * addSectionToAdapter from TvSectionsWidget.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection

import co.dalmelor.ott.LibConfigProject
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

interface TvFavouritesSectionsWidget : TvSectionsWidget, LibConfigProject {

    override fun addSectionToAdapter(section: SectionTile<*, *>) {
        sectionsHolder.addItem(section)
    }
}
