/*
 * Suspending lookup that returns the interactor's getChannel result for the stored channel uuid
 * unchanged.
 */
package co.dalmelor.ott.vectra.tvusecase.player.presenter

internal class ProgrammeChannelLookup(
    private val presenter: TvLivePlayerPresenter,
    private val channelUuid: String,
) {
    suspend operator fun invoke() = presenter.interactor.getChannel(channelUuid)
}
