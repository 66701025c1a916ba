/*
 * Builds one Ktor client with shared defaults: Napier logging at the configured level, UTF-8
 * charset, cookies kept in the injected storage and the agent service's user agent. Subclasses
 * build the engine-specific client and call installDefaultConfig inside its builder, and
 * providePlatformClient hands out that client.
 */
package co.dalmelor.ott.service.api.network.provider

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.service.agent.AgentService
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.Charsets
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

abstract class DefaultHttpClientProvider(
  private val cookiesStorage: CookiesStorage,
  private val agentService: AgentService,
) : HttpClientProvider {

  /**
   * The abstract client is read only on the first providePlatformClient call, so every later call
   * gets that same instance.
   */
  private val httpClient by lazy { client }

  protected abstract val client: HttpClient

  protected fun <T : HttpClientEngineConfig> installDefaultConfig(config: HttpClientConfig<T>) {
    // With this off, 4xx and 5xx responses return normally instead of throwing, so callers must
    // check the status.
    config.expectSuccess = false
    installLogging(config)
    installCharsets(config)
    installCookies(config)
    installUserAgent(config)
  }

  private fun <T : HttpClientEngineConfig> installCookies(config: HttpClientConfig<T>) {
    config.install(HttpCookies) {
      storage = cookiesStorage
    }
  }

  private fun <T : HttpClientEngineConfig> installCharsets(config: HttpClientConfig<T>) {
    config.Charsets {
      register(Charsets.UTF_8)
    }
  }

  private fun <T : HttpClientEngineConfig> installLogging(config: HttpClientConfig<T>) {
    config.install(Logging) {
      logger = HttpLogger()
      level = LibConfig.loggerLevel
    }
  }

  private fun <T : HttpClientEngineConfig> installUserAgent(config: HttpClientConfig<T>) {
    config.install(UserAgent) {
      agent = agentService.agentName
    }
  }

  override fun providePlatformClient() = httpClient

  private class HttpLogger : Logger {
    override fun log(message: String) {
      // Very long messages are logged only as their head and tail
      if (message.length > 12000) {
        // For a 13000-character message the chunks are 4096, 4096, 4096 and 712 long, so the head
        // is 1024 characters but the tail is only 712.
        val chunks = message.chunked(4096)

        val firstChunk = chunks.first().take(1024)
        Napier.i(firstChunk, tag = "HTTP_LOG")
        Napier.i("...[concat]...", tag = "HTTP_LOG")
        val lastChunk = chunks.last().takeLast(1024)
        Napier.i(lastChunk, tag = "HTTP_LOG")
      } else {
        Napier.i(message, tag = "HTTP_LOG")
      }
    }
  }
}
