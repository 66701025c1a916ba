package co.dalmelor.ott.service.api.model.visible

/**
 * Maps keys holding an operator and a platform suffix to a visibility flag.
 */
@kotlinx.serialization.Serializable
/*
* Creating one instance of json parsed class, where we can store all visible properties
* */
data class VisibleProperties(
    val operatorPlatformMap: Map<String, Boolean>
)
