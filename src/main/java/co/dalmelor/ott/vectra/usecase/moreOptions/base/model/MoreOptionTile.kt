/*
 * Creates option tiles, each a MoreOptionType paired with a string map keyed by
 * MoreOptionTileConfigurationKey. Companion factories pick the type from domain state and fill
 * DEVICE_ID and TITLE_APPENDIX where a tile needs extra data. MoreOptionsAdapter later reads the
 * type to choose a callback and passes TITLE_APPENDIX along for the recording types.
 */
package co.dalmelor.ott.vectra.usecase.moreOptions.base.model

import co.dalmelor.ott.interactor.moreOptions.RecordingDevice
import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTileConfigurationKey.DEVICE_ID
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTileConfigurationKey.TITLE_APPENDIX
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.model.BaseMoreOptionTile

/**
 * The configuration defaults to an empty map, so tiles built without extras hold no keys, and
 * lookups on them return null.
 */
class MoreOptionTile(type : MoreOptionType, configuration : Map<MoreOptionTileConfigurationKey,String> = mapOf()) : BaseMoreOptionTile<MoreOptionType>(type,configuration){

    companion object{
        fun from(recordingDevice: RecordingDevice) = MoreOptionTile(MoreOptionType.RECORD_ON_DEVICE, mapOf(
            DEVICE_ID to recordingDevice.stbId,
            TITLE_APPENDIX to recordingDevice.name))

        /**
         * DEVICE_ID holds the recording id here as a string, not a device id; forRemoveRecording
         * builds the same type with no configuration at all.
         */
        fun from(recordingIdWithRecordingDeviceName: RecordingIdWithRecordingDevice) = MoreOptionTile(MoreOptionType.REMOVE_RECORDING, mapOf(
            DEVICE_ID to recordingIdWithRecordingDeviceName.recordingId.toString(),
            TITLE_APPENDIX to recordingIdWithRecordingDeviceName.deviceLocalName
        ))

        fun forCloudRecording() = MoreOptionTile(MoreOptionType.RECORD_TO_CLOUD)
        fun forRemoveCloudRecording() = MoreOptionTile(MoreOptionType.REMOVE_CLOUD_RECORDING)

        /**
         * The tile offers the opposite of the current state: when isSet is true the option is
         * REMOVE_REMINDER, and when it is false the option is ADD_REMINDER.
         */
        fun forReminder(isSet: Boolean) = MoreOptionTile(getTypeForReminder(isSet))

        private fun getTypeForReminder(isSet: Boolean): MoreOptionType {
            return if (isSet) MoreOptionType.REMOVE_REMINDER else MoreOptionType.ADD_REMINDER
        }

        fun forFavourites(isFavourite: Boolean, productType: ProductType) : MoreOptionTile{
            return MoreOptionTile(getTypeForFavourite(isFavourite, productType))
        }

        /**
         * Example: VOD with isFavourite true gives REMOVE_FROM_FAVOURITES_GLOBAL, while any other
         * product type with isFavourite false gives ADD_TO_FAVOURITES.
         */
        private fun getTypeForFavourite(isFavourite: Boolean, productType: ProductType): MoreOptionType =
            /*
            Global addToFavourites types are used for VOD
             */
            when{
                productType == ProductType.VOD && isFavourite -> MoreOptionType.REMOVE_FROM_FAVOURITES_GLOBAL
                productType == ProductType.VOD && !isFavourite -> MoreOptionType.ADD_TO_FAVOURITES_GLOBAL
                else -> {
                    if (isFavourite) MoreOptionType.REMOVE_FROM_FAVOURITES else MoreOptionType.ADD_TO_FAVOURITES
                }
            }


        fun forRemoveRecording() = MoreOptionTile(MoreOptionType.REMOVE_RECORDING)

        fun forNoOptionsAvailable() = MoreOptionTile(MoreOptionType.NO_OPTIONS)

        fun forPlayPast() = MoreOptionTile(MoreOptionType.PLAY_PAST)
        fun forShowFuture() = MoreOptionTile(MoreOptionType.SHOW_FUTURE)

        fun forPlay() = MoreOptionTile(MoreOptionType.PLAY)
        fun forShowPast() = MoreOptionTile(MoreOptionType.SHOW_PAST)

        fun forCancel() = MoreOptionTile(MoreOptionType.CANCEL)

        /**
         * The channel title is stored under TITLE_APPENDIX, although MoreOptionsAdapter's
         * EPG_FOR_CHANNEL branch does not read it.
         */
        fun forEpgForChannel(channelTitle: String) = MoreOptionTile(MoreOptionType.EPG_FOR_CHANNEL, mapOf(
            TITLE_APPENDIX to channelTitle))
    }

    /**
     * MoreOptionsAdapter has no CANCEL branch, so code that must treat cancel separately can test
     * for it here.
     */
    fun isCancel() = type == MoreOptionType.CANCEL
}
