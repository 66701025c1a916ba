/*
 * Adds play, recording and reminder tap callbacks to the favourites and cancel ones. The recording
 * callbacks take a device name that may be null.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list

interface MultiplatformBaseOnMoreOptionsTapAction : BaseMoreOptionsTapAction {

    fun onPlayBtnClick()

    fun onRecordOnDeviceBtnClick(recordingDeviceName: String?)

    fun onRemoveRecordingBtnClick(recordingDeviceName: String?)

    fun onAddReminderBtnClick()

    fun onRemoveReminderBtnClick()
}
