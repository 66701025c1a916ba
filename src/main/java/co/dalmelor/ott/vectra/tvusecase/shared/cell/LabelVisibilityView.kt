package co.dalmelor.ott.vectra.tvusecase.shared.cell

/**
 * A cell label, e.g. the one marking the programme watched now.
 */
interface LabelVisibilityView {
    fun showLabel()
    fun hideLabel()
}

/**
 * The label is shown only for the programme watched now and is hidden otherwise.
 */
fun LabelVisibilityView.handleLabelVisibility(watchedNow: Boolean) {
    if (watchedNow) {
        showLabel()
    } else {
        hideLabel()
    }
}
