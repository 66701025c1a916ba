/*
 * Supplies a large-tile focus handler whose callback does nothing, for use wherever an
 * OnLargeFocusChangeAction is required.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

class BaseTvSectionsPresenterCarouselFocusChangeAction : OnLargeFocusChangeAction {
    /**
     * Gaining and losing focus both return at once, and the adapter is never read or changed.
     */
    override fun onFocusChange(
        tile: ProgrammeLargeTile,
        hasFocus: Boolean,
        adapter: ListAdapter<ProgrammeLargeTile, *>
    ) {
    }
}
