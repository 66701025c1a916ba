/*
 * Turns a tap on a more-options tile into a call on the OnMoreOptionsTapAction, choosing the
 * callback from the tile's MoreOptionType. Types this adapter does not list fall back to
 * BaseMoreOptionsAdapter.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base.list

import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTileConfigurationKey
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionType
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsAdapter

class MoreOptionsAdapter(action: OnMoreOptionsTapAction) : BaseMoreOptionsAdapter<OnMoreOptionsTapAction,MoreOptionTile>(action){

    override fun onOptionBtnClick(item: MoreOptionTile) {
        // Types without a branch here, such as the favourites types and CANCEL, reach the else
        // branch and are handled by the base adapter's onOptionBtnClick.
        when(item.type){
            // Passes the TITLE_APPENDIX entry, which MoreOptionTile.from(RecordingDevice) fills
            // with the device name; if the key is absent, the lookup yields null.
            MoreOptionType.RECORD_ON_DEVICE -> action.onRecordOnDeviceBtnClick(item.configuration[MoreOptionTileConfigurationKey.TITLE_APPENDIX] as String?)
            MoreOptionType.RECORD_TO_CLOUD -> action.onRecordOnCloudBtnClick()
            MoreOptionType.ADD_REMINDER -> action.onAddReminderBtnClick()
            MoreOptionType.REMOVE_REMINDER -> action.onRemoveReminderBtnClick()
            MoreOptionType.REMOVE_RECORDING -> action.onRemoveRecordingBtnClick(item.configuration[MoreOptionTileConfigurationKey.TITLE_APPENDIX] as String?)
            // PLAY, PLAY_PAST, SHOW_PAST and SHOW_FUTURE all call onPlayBtnClick, so the action
            // cannot tell which one was tapped.
            MoreOptionType.PLAY -> action.onPlayBtnClick()
            MoreOptionType.PLAY_PAST -> action.onPlayBtnClick()
            MoreOptionType.SHOW_PAST -> action.onPlayBtnClick()
            MoreOptionType.SHOW_FUTURE -> action.onPlayBtnClick()
            MoreOptionType.EPG_FOR_CHANNEL -> action.onEpgForChannelBtnClick()
            // NO_OPTIONS has its own empty branch, so a tap on it does nothing and is not passed
            // to the base handler.
            MoreOptionType.NO_OPTIONS -> {}
            MoreOptionType.REMOVE_CLOUD_RECORDING -> action.onRemoveCloudRecordingBtnClick()
            else -> super.onOptionBtnClick(item)
        }
    }

}
