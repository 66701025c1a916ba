package co.dalmelor.ott.vectra.usecase.shared.pagingSection

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.BaseSectionsView

interface SectionsView : BaseSectionsView {
    /**
     * Null while the view has no list to scroll.
     */
    val sectionsEndReachedListener: OnSectionsEndReachedListener?

    /**
     * True once the sections shown fill the screen.
     */
    val isScreenFilledWithSections: Boolean
}
