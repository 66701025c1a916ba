package co.dalmelor.player.tracking

/**
 * All fields are non-null; customerId is a String here but an Int in TrackerConfig.
 */
data class TrackingOptions(
    val url: String,
    val sessionId: String,
    val customerId: String,
    val subscriberId: String,
    val contentId: String,
    val customData: Map<String, String>
)
