package co.dalmelor.ott.service.api.model.image

import kotlinx.serialization.Serializable

@Serializable
/**
 * Important to keep names and order for mobile, pc
 * */
data class ImageBox(
    val mobile: List<Image>? = emptyList(),
    val pc: List<Image>? = emptyList()
){
    /**
     * Mobile wins. The pc list is used only when the mobile lookup yields null, as when mobile is
     * null or empty.
     */
    val image: String?
        get() = mobile?.map { it.mainUrl }?.firstOrNull() ?: pc?.map { it.mainUrl }?.firstOrNull()
}
