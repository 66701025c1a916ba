package co.dalmelor.ott.service.mocks

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.api.model.ProductImage
import co.dalmelor.ott.service.api.model.ProductImageBox

object PacketsMock {
    /**
     * Each call builds fresh Packet instances, so results are never the same objects as those held
     * in items.
     */
    fun getPacketList() = listOf(
        makeFilmklub(),
        makeBeActiveTV(),
        makeVodusie(),
        makeAdultMovies()
    )

    /**
     * Plain map lookup, so any uuid other than "1" to "4" yields null.
     */
    fun getPacketDetails(uuid: String) = items[uuid]

    /**
     * Built once when the object is initialised; its keys must match the uuid each factory sets.
     */
    private val items =
        mapOf("1" to makeFilmklub(), "2" to makeBeActiveTV(), "3" to makeVodusie(),
            "4" to makeAdultMovies()
        )
    
  private fun makeFilmklub(): Packet = Packet(
        uuid = "1",
        images = ProductImageBox(
            poster = listOf(ProductImage(url = "https://docs.google.com/uc?id=1N_-YW5gKIJDOr5Tj3hE4nR8Opezp6MCC"))
        )
    )

    private fun makeBeActiveTV(): Packet = Packet(
        uuid = "2",
        images = ProductImageBox(
            poster = listOf(ProductImage(url = "https://docs.google.com/uc?id=1dyL7c30IqxFjrO_YsdNnc_6qYEPdSz9W"))
        )
    )

    private fun makeVodusie(): Packet = Packet(
        uuid = "3",
        images = ProductImageBox(
            poster = listOf(ProductImage(url = "https://docs.google.com/uc?id=1-2rajYPHRj64BTOZLVQw-6XANj_C77Rx"))
        )
    )

    private fun makeAdultMovies(): Packet = Packet(
        uuid = "4",
        images = ProductImageBox(
            poster = listOf(ProductImage(url = "https://docs.google.com/uc?id=1b96YbebIUA4GDIeOzjSqsM1IEZ0lli1N"))
        )
    )
}
