package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.model.AvailableProductsBox
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.GenreBox
import co.dalmelor.ott.service.api.model.ProductBox
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelsBox
import co.dalmelor.ott.service.programme.model.CurrentProgrammesBox
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.extension.inFullDate
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/**
 * Each method maps one GET endpoint to a serializer. Results come back as Result, so failures are
 * returned rather than thrown.
 */
internal class ApiClientServiceImpl(
    private val apiService: SerializingApiService
) : ApiClientService {

    override suspend fun getGenres(): Result<List<Genre>> {
        // The response is a GenreBox wrapper and only its items are returned. mapCatching turns an
        // exception while unwrapping into a failed Result.
        return request(
            method = HttpMethod.Get,
            path = "/products/genres/channel",
            kSerializer = GenreBox.serializer()
        ).mapCatching { genreBox -> genreBox.items }
    }

    override suspend fun getChannels(): Result<ChannelsBox> {
        return request(
            method = HttpMethod.Get,
            path = "/products/channel",
            kSerializer = ChannelsBox.serializer()
        ) {
            // Only one page is requested, so at most the first 500 entries from offset 0 are
            // returned. There is no further paging here.
            urlParameters(
                "offset" to 0,
                "limit" to 500
            )
        }
    }

    override suspend fun getAvailableProductUuids(): Result<List<String>> {
        return request(
            method = HttpMethod.Get,
            path = "/subscriber/products/uuids",
            kSerializer = AvailableProductsBox.serializer()
        ).mapCatching { it.items }
    }

    override suspend fun getAvailableProducts(): Result<List<Product>> {
        return request(
            method = HttpMethod.Get,
            path = "/subscriber/products",
            kSerializer = ProductBox.serializer()
        ).mapCatching { it.items }
    }

    /**
     * channelId is an Int placed in the path. The other lookups use a UUID string.
     */
    override suspend fun getRecommendedChannels(channelId: Int): Result<List<Channel>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/product/live/$channelId/recommendation",
            kSerializer = Channel.serializer().list()
        )
    }

    override suspend fun getChannelEpg(
        channelUuid: String,
        timeRange: ClosedRange<Date>
    ): Result<List<CurrentProgrammesBox>> {
        return request(
            method = HttpMethod.Get,
            path = "/epg",
            kSerializer = CurrentProgrammesBox.serializer().list()
        ) {
            // Both ends of the range are formatted with inFullDate, and endInclusive is sent as
            // endDate.
            urlParameters(
                "startDate" to timeRange.start.inFullDate(),
                "endDate" to timeRange.endInclusive.inFullDate(),
                "channelUuid" to channelUuid
            )
        }
    }

    override suspend fun getChannelsEpg(
        timeRange: ClosedRange<Date>
    ): Result<List<CurrentProgrammesBox>> {
        return request(
            method = HttpMethod.Get,
            path = "/epg",
            kSerializer = CurrentProgrammesBox.serializer().list()
        ) {
            // This calls the same /epg endpoint as getChannelEpg. The only difference is that
            // channelUuid is left out.
            urlParameters(
                "startDate" to timeRange.start.inFullDate(),
                "endDate" to timeRange.endInclusive.inFullDate()
            )
        }
    }

    override suspend fun getProgramme(programmeUuid: String): Result<ProgrammeDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/program/$programmeUuid",
            kSerializer = ProgrammeDetails.serializer()
        )
    }

}
