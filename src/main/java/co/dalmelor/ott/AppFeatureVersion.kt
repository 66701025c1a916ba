package co.dalmelor.ott

/**
 * Which features the app offers: BASIC is live TV only, WITH_VOD adds video on demand.
 */
enum class AppFeatureVersion {
    BASIC,
    WITH_VOD
}
