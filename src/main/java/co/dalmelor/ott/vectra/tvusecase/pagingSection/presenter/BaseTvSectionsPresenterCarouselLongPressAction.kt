/*
 * Supplies a long-press handler for large programme tiles whose callback returns without acting on
 * the tile.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

class BaseTvSectionsPresenterCarouselLongPressAction : OnProgrammeLargeLongPressAction {
    override fun onLongPress(tile: ProgrammeLargeTile) {
    }
}
