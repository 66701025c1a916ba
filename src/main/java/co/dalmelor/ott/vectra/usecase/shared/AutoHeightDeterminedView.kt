package co.dalmelor.ott.vectra.usecase.shared

interface AutoHeightDeterminedView {
    /**
     * The action runs once the description has been laid out and can be measured.
     */
    fun setOnDescriptionReadyToBeMeasuredAction(action: () -> Unit)

    /**
     * Null while the description cannot be measured.
     */
    fun doesDescriptionFitInCollapsedView(): Boolean?
}
