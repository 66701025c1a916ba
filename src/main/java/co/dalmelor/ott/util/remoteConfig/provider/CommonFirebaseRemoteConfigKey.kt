/*
 * Lists remote config keys, each passed as its enum constant name.
 */
package co.dalmelor.ott.util.remoteConfig.provider

enum class CommonFirebaseRemoteConfigKey {
    VIDEO_MULTICAST_ENABLED,
    STARTUP_POPUP;

    fun getAsParameter(): String {
        return super.name;
    }
}
