/*
 * Serializable set-top box recorder record that reads the JSON "id" key into stbId.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient fields are left out of JSON; remoteDvrFlag is derived so that remotePVRFlag 1 gives
 * true, while null or 0 gives false.
 */
@Serializable
data class StbRecorder(
  val remotePVRFlag: Int?,
  @SerialName("id") val stbId: String,
  val typeOfDevice: Int?,
  @Transient val name: String = "",
  @Transient val remoteDvrFlag: Boolean = remotePVRFlag?.let { it == 1 } ?: false
)
