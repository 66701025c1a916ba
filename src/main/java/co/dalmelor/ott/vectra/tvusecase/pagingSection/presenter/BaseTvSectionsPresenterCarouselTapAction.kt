/*
 * Supplies a tap handler for large programme tiles; a tap returns at once and the tile is not
 * used.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction

class BaseTvSectionsPresenterCarouselTapAction : OnProgrammeLargeTapAction {
    override fun onTap(tile: ProgrammeLargeTile) {
    }
}
