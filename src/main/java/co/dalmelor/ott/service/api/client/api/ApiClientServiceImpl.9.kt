package co.dalmelor.ott.service.api.client.api

import co.dalmelor.ott.service.api.model.ProductBox
import co.dalmelor.ott.service.api.model.Wallet
import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.ProductSection
import co.dalmelor.ott.service.section.model.SectionContent
import co.dalmelor.ott.service.section.model.SectionGroup
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.service.vod.model.VodGenreBox
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod

/**
 * The constructor is internal, so only code in this module can create the client and pass in its
 * HttpClient.
 */
class ApiClientServiceImpl internal constructor(
    private val client: HttpClient,
) : ApiClientService {
    override suspend fun getWallet(): Result<Wallet> {
        return request(
            method = HttpMethod.Get,
            path = "/api/subscriber/wallet/free",
            serializer = Wallet.serializer()
        )
    }

    override suspend fun getProductSections(): Result<List<ProductSection>> {
        return request(
            method = HttpMethod.Get,
            path = "/api/product/section/list/mobile",
            serializer = ProductSection.serializer().list()
        )
    }

    /**
     * page is interpolated straight into the path, so a null page produces the literal segment
     * "null".
     */
    override suspend fun getSectionGroups(page: String?): Result<List<SectionGroup>> {
        return request(
            method = HttpMethod.Get,
            path = "/sections/page/$page",
            serializer = SectionGroup.serializer().list()
        )
    }

    override suspend fun getSectionProducts(
        sectionGroupId: Int,
        maxResults: Int,
        offset: Int,
        order: SortingOrder?,
        orderDirection: SortingDirection?
    ): Result<List<Product>> {
        // The endpoint returns a SectionContent wrapper. mapCatching unwraps its products and
        // turns any exception thrown while doing so into a failed Result.
        return request(
            method = HttpMethod.Get,
            path = "/sections/$sectionGroupId/content",
            serializer = SectionContent.serializer()
        ) {
            // maxResults is sent as "limit". order and orderDir are null when no sorting is given,
            // because only their raw values are passed.
            nullableUrlParameters(
                "offset" to offset,
                "limit" to maxResults,
                "order" to order?.raw,
                "orderDir" to orderDirection?.raw,
            )
        }.mapCatching { it.products }
    }

    override suspend fun getList(
        type: String?,
        genreId: String?,
        order: SortingOrder?,
        orderDirection: SortingDirection?,
        maxResults: Int?,
        offset: Int?,
        subType: String?
    ): Result<List<Product>> {
        // /products/{type} returns a ProductBox whose items are the list, and every query value
        // here may be null.
        return request(
            method = HttpMethod.Get,
            path = "/products/$type",
            serializer = ProductBox.serializer()
        ) {
            nullableUrlParameters(
                "genre" to genreId,
                "order" to order?.raw,
                "orderDir" to orderDirection?.raw,
                "limit" to maxResults,
                "offset" to offset,
                "subtype" to subType
            )
        }.mapCatching { it.items }
    }

    override suspend fun getVodGenres(): Result<List<VodGenre>> {
        return request(
            method = HttpMethod.Get,
            path = "/products/genres/vod",
            serializer = VodGenreBox.serializer(),
        ).mapCatching { it.data }
    }

    /**
     * A null uuid likewise produces the path "/products/vod/null".
     */
    override suspend fun getVodDetails(uuid: String?): Result<MovieDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/vod/$uuid",
            serializer = MovieDetails.serializer()
        )
    }

    override suspend fun getSeriesDetails(uuid: String?): Result<SeriesDetails> {
        return request(
            method = HttpMethod.Get,
            path = "/products/series/$uuid",
            serializer = SeriesDetails.serializer()
        )
    }

}
