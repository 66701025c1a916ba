/*
 * Caches one App Check token in memory; reads suspend and may return null.
 */
package co.dalmelor.ott.repository.appCheck

interface AppCheckInMemoryCacheRepository {

    fun setToken(appCheckToken: String)

    suspend fun getToken(): String?

    fun clearCachedToken()
}
