/*
 * Picks the programme tile index to focus first. A given position always wins. Otherwise it takes
 * the first tile with a non-empty uuid that either matches the view's programme uuid or is ongoing
 * at the server date. If no tile matches, the result is -1.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

internal class InitialProgrammePositionFinder(
    private val position: Int?,
    private val presenter: TvLivePlayerPresenter,
    private val programmeTiles: List<ProgrammeTile>
) {
    suspend operator fun invoke(): Int {
        return position ?: programmeTiles.indexOfFirst {
            it.uuid.isNotEmpty() &&
                    (it.uuid == presenter.view?.programmeUuid || it.isOngoingAtTime(TimeProvider.getServerDate()))
        }
    }
}
