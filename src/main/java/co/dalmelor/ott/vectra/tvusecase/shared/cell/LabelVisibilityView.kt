package co.dalmelor.ott.vectra.tvusecase.shared.cell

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
