/*
 * Turns products fetched through the API client into Packet lists. For purchased packets, the
 * available product uuids are fetched first and then used to filter the top-level packet products.
 * Packets to purchase are the main-subtype packets minus those the available-product service
 * reports. Client failures pass through as failed Results.
 */
package co.dalmelor.ott.service.packets

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.ProductSubtype
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.service.section.model.Product

class PacketsServiceImpl(private val apiClientService: ApiClientService, private val availableProductService: AvailableProductService) : PacketsService {

    override suspend fun getPurchasedPackets(): Result<List<Packet>> {
        val uuids: Result<List<String>> = apiClientService.getAvailableProductUuids()
        // If fetching the uuids fails, that failure is returned.
        return uuids.fold({ getAllPackets(it) }, { Result.failure(it) })
    }

    override suspend fun getAllPackets(optionalFilterUUIDs: List<String>?): Result<List<Packet>> {
        // A null filter makes the elvis yield false, so every product is dropped; products with a
        // parentUuid are always excluded.
        return getAllPacketBasedOnAccountType().mapCatching({ it.filter { it.parentUuid == null && optionalFilterUUIDs?.contains(it.uuid) ?: false }.map { it.toPacket() } })
    }

    private suspend fun getAllPacketBasedOnAccountType(): Result<List<Product>> {
        return apiClientService.getList(type = ProductType.PACKET.asParameter, order = SortingOrder.ORDER)

    }

    override suspend fun getPacketsToPurchase(): Result<List<Packet>> {
        val getAllPackets = apiClientService.getList(
            type = ProductType.PACKET.asParameter,
            subType = ProductSubtype.MAIN.asParameter,
            order = SortingOrder.ORDER
        )
        if (getAllPackets.isFailure) {
            // Mapping a failed Result keeps its error, so this only retypes the failure.
            return getAllPackets.map { emptyList() }
        }
        return getAllPackets.mapCatching { products ->
            products.map { it.toPacket() }.filterNot { availableProductService.isAvailable(it.uuid) }
        }
    }

    override suspend fun getPacket(uuid: String): Result<Packet> {
        // If no top-level packet has this uuid, first throws and mapCatching turns that into a
        // failure.
        return getAllPackets(listOf(uuid)).mapCatching { packets -> packets.first { it.uuid == uuid } }
    }

}
