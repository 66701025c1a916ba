package co.dalmelor.ott.vectra.usecase.base.settings

interface StartOverButtonWidget {
    fun setOnStartOverButtonTapAction(action: () -> Unit)

    /**
     * The button that returns from start-over to the live picture.
     */
    fun setOnStartLiveButtonTapAction(action: () -> Unit)

    fun updateStartOverButton(isEnabled: Boolean)
}
