package co.dalmelor.ott.vectra.usecase.moreOptions.base.model

/**
 * Keys of the extra values a more-options tile carries.
 */
enum class MoreOptionTileConfigurationKey {
    DEVICE_ID,
    TITLE_APPENDIX
}
