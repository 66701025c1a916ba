/*
 * Builds the platform client on the OkHttp engine with the shared defaults, redirect following, a
 * 20-second read timeout and a disk response cache.
 */
package co.dalmelor.ott.service.api.network.provider

import co.dalmelor.ott.service.agent.AgentService
import co.dalmelor.ott.util.preferences.applicationContext
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.cookies.CookiesStorage
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

internal class HttpClientProviderImpl(
  cookiesStorage: CookiesStorage,
  agentService: AgentService,
) : MockingHttpClientProvider(cookiesStorage, agentService), HttpClientProvider {

  override fun getPlatformClient() = HttpClient(OkHttp) {
    installDefaultConfig(this)
    engine {
      config {
        followRedirects(true)
      }
      // The timeout and cache come from this prebuilt OkHttpClient, and the config block above
      // adds redirect following on top of it.
      preconfigured = provideOkHttpClient()
    }
  }

  internal fun provideOkHttpClient() = OkHttpClient.Builder()
    .readTimeout(20, TimeUnit.SECONDS)
    .cache(Cache(File(applicationContext.cacheDir, DIR_NAME), CACHE_SIZE))
    .build()

  companion object {
    private const val BLOCK_CLUSTERS = 10L
    private const val BLOCK_SIZE = 1024L
    // 1024 * 1024 * 10 = 10,485,760 bytes, a 10 MiB cap on the cache kept in offlineCache under
    // the app cache directory.
    private const val CACHE_SIZE = BLOCK_SIZE * BLOCK_SIZE * BLOCK_CLUSTERS
    private const val DIR_NAME = "offlineCache"
  }
}
