package co.dalmelor.ott.service.vod.model

/**
 * A product carrying its type and subtype as the backend sends them.
 */
interface Typed {
    val typeRaw: String
    val subtypeRaw: String?

    /**
     * The raw type that the product's type is resolved from.
     */
    val rawType: String
        get() = typeRaw
}
