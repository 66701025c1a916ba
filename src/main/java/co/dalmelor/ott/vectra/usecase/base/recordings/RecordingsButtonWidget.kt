package co.dalmelor.ott.vectra.usecase.base.recordings

interface RecordingsButtonWidget {
    fun setOnRecordingsButtonTapAction(action: () -> Unit)

    fun enableRecordingsButton()

    fun disableRecordingsButton()

    /**
     * Shows that the programme is already being recorded.
     */
    fun setRecordedRecordingsButtonState()
}
