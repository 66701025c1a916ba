/*
 * Stores the App Check token in the shared single-value in-memory cache and gives it a one-hour
 * lifetime on each write.
 */
package co.dalmelor.ott.repository.appCheck

import co.dalmelor.ott.repository.shared.single.SingleValueInMemoryCachingRepository
import co.dalmelor.ott.util.date.TimeUnit

class AppCheckInMemoryCacheRepositoryImpl :
    SingleValueInMemoryCachingRepository<String>(),
    AppCheckInMemoryCacheRepository {

    /**
     * Validity is fixed at one hour, whatever the token's own expiry.
     */
    override fun setToken(appCheckToken: String) = putValueInCache(
        value = appCheckToken,
        timeUnit = TimeUnit.HOUR,
        validity = 1
    )

    override suspend fun getToken() = getCachedValue()

    override fun clearCachedToken() = clearCache()
}
