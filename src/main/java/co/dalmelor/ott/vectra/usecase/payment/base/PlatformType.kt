package co.dalmelor.ott.vectra.usecase.payment.base

/**
 * The kind of device a payment screen is shown on; button titles differ between them.
 */
enum class PlatformType {
    MOBILE,
    TV
}
