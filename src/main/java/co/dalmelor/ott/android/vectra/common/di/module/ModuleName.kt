/*
 * Labels for Kodein modules; a module passes an entry's name string to DI.Module as its own name.
 */
package co.dalmelor.ott.android.vectra.common.di.module

enum class ModuleName {

    NAVIGATION,
    ANDROID_UTIL,
    PRESENTER,
    SERVICE,
    COMMON_SERVICE,
    ADAPTER,
    ANDROID_APP_UTIL,
    PURE_OTT_NAVIGATION,
    PURE_OTT_PRESENTER,
    WIDE_NAVIGATION,
    WIDE_PRESENTER

}
