/*
 * Holds one TV channel as decoded from JSON, together with runtime flags for availability,
 * payment, favourites and subscriber-local access. The flags are not serialized, start as false
 * and change only through the setter methods; availability checks read them back. The ongoing
 * programme is found by matching the programme list against server time.
 */
package co.dalmelor.ott.service.channel.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.availability.CanBeAdultRestricted
import co.dalmelor.ott.service.api.model.availability.CanBeFiltered
import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.api.model.image.Image
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Equality, hashCode and copy use only the constructor fields, so copy() gives a channel whose
 * flags are all false again.
 */
@Serializable
data class Channel(
    override val uuid: String,
    val title: String,
    override val genres: List<Genre>? = emptyList(),
    val rank: Int? = null,
    @SerialName("epgProgrammes")
    val programmes: List<Programme> = emptyList(),
    val images: ProductImageBox? = ProductImageBox(),
    val context: ChannelContext,
    @SerialName("available_in")
    override val availableIn: Set<String>? = emptySet(),
    @SerialName("adult") val isAdult: Boolean? = false,
    @SerialName("audio_only") val audioOnly: Boolean? = false,
    val translations: Map<String, Map<String, String?>?>? = null
) : CanBeFiltered, CanBePaid, CanBeAdultRestricted {

    /**
     * Atomic wrappers let one thread set a flag and another read it on the same instance.
     */
    @Transient
    private val isAvailable = AtomicBoolean(false)

    @Transient
    private val isSubscriberLocalActive = AtomicBoolean(false)

    @Transient
    private val isPaid = AtomicBoolean(false)

    @Transient
    private val isFavourited = AtomicBoolean(false)

    /**
     * Evaluated once, at construction, so it can go stale; call getOngoingProgramme for the
     * current value.
     */
    @Transient
    val currentProgramme = getOngoingProgramme()

    /**
     * Only the exact value 1 means limited: null becomes 0, and 0 or 2 give false.
     */
    @Transient
    val subscriberLocalLimited = (context.subscriberLocalLimited ?: 0) == 1

    /**
     * A null slide entry still yields an Image whose mainUrl is null; null images or slides give
     * an empty box.
     */
    @Transient
    val slides =
        ImageBox(images?.slides?.map { slideImage -> Image(mainUrl = slideImage?.url) } ?: emptyList())

    @Transient
    override val isProductAdult: Boolean
        get() = isAdult ?: false

    // A subscriber-local limited channel is only available while subscriber-local access is active.
    override fun isAvailable(): Boolean {
        // For example, available but limited with local access inactive gives false.
        return isAvailable.value && (isSubscriberLocalActive() || subscriberLocalLimited.not())
    }

    /**
     * Unlike isAvailable, this ignores the subscriber-local limit.
     */
    override fun isAcquired(): Boolean = isAvailable.value

    private fun isSubscriberLocalActive(): Boolean = isSubscriberLocalActive.value

    override fun isFavourited(): Boolean = isFavourited.value

    override fun isPaid(): Boolean = isPaid.value

    override fun setIsAvailable(value: Boolean) {
        isAvailable.value = value
    }

    override fun setIsSubscriberLocalActive(value: Boolean) {
        isSubscriberLocalActive.value = value
    }

    override fun setIsPaid(value: Boolean) {
        isPaid.value = value
    }

    override fun setIsFavourited(value: Boolean) {
        isFavourited.value = value
    }

    fun hasProgrammes(): Boolean {
        return programmes.isNotEmpty()
    }

    /**
     * Reads the server time on each call, giving the first match or null.
     */
    fun getOngoingProgramme(): Programme? {
        return programmes.firstOrNull { it.isOngoingAtTime(TimeProvider.getServerDate()) }
    }

    val isAudioOnly: Boolean get() = audioOnly ?: false
}
