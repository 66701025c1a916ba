package co.dalmelor.player.tracking

/**
 * All fields are non-null (customData values may be null); customerId is a String here but an Int
 * in TrackerConfig.
 */
data class TrackingOptions(
    val trackingUrl: String,
    val trackingSessionId: String,
    val trackingCustomerId: String,
    val trackingSubscriberId: String,
    val trackingContentId: String,
    val customData: Map<String, String?>
)
