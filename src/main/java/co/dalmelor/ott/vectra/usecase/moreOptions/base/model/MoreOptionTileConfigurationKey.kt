package co.dalmelor.ott.vectra.usecase.moreOptions.base.model

/**
 * Keys of the extra values a more-options tile carries.
 */
enum class MoreOptionTileConfigurationKey {
    /**
     * The set-top box id, or the recording id on a remove-recording tile.
     */
    DEVICE_ID,

    /**
     * Text appended to the tile's title, e.g. the device name.
     */
    TITLE_APPENDIX
}
