package co.dalmelor.ott.service.api.network.provider

import io.ktor.client.HttpClient

/**
 * Supplies the client every API request is sent with.
 */
interface HttpClientProvider {
    fun providePlatformClient(): HttpClient
}
