/*
 * Contract for prefetching the user name, channels, current programmes and the adult-content flag.
 */
package co.dalmelor.ott.interactor.prefetch

interface PrefetchInteractor {

    suspend fun getUserName(): String?

    suspend fun fetchAllChannelsWithCacheClear(): Result<Unit>

    suspend fun fetchCurrentProgrammes(): Result<Unit>

    fun setAdultContentDisabled()
}
