package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * The label telling that a programme can be played from catch-up.
 */
interface CatchupAvailabilityView {
    fun showCatchupAvailableView()
    fun hideCatchupAvailableView()
}

fun CatchupAvailabilityView.handleCatchupAvailability(
    isChannelAvailable: Boolean,
    canPlayCatchup: Boolean,
) {
    // The label needs both flags. An unavailable channel hides it even when catch-up playback is
    // possible.
    val shouldShowCatchupAvailableLabel = isChannelAvailable && canPlayCatchup
    if (shouldShowCatchupAvailableLabel) {
        showCatchupAvailableView()
    } else {
        hideCatchupAvailableView()
    }
}
