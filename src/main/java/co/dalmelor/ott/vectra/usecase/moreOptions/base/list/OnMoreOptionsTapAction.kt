/*
 * Adds the channel-EPG and cloud-recording callbacks that MoreOptionsAdapter calls, on top of the
 * multiplatform tap action.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base.list

import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.MultiplatformBaseOnMoreOptionsTapAction

interface OnMoreOptionsTapAction : MultiplatformBaseOnMoreOptionsTapAction{

    fun onEpgForChannelBtnClick()
    fun onRecordOnCloudBtnClick()
    fun onRemoveCloudRecordingBtnClick()

}
