package co.dalmelor.ott.vectra.usecase.shared

interface ViewCanNotifyWhenItIsReadyToPopulate {
    /**
     * The action runs once the view can be filled with content.
     */
    fun setAfterViewReadyToBeFilledAction(action: () -> Unit)
}
