/*
 * Serializable genre model that sorts by order and then by numeric id, and builds a display name
 * from a literal name or from a string key lookup.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.serializers.NullableIntSerializer
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import kotlinx.serialization.Serializable

@Serializable
data class Genre(
    val id: String,
    val name: String? = null,
    val nameStringKey: StringKey? = null,
    val images: ProductImageBox? = null,
    val translations: Map<String, Map<String, String?>?>? = null,
    @Serializable(with = NullableIntSerializer::class)
    val order: Int = 0
) : Comparable<Genre> {

    override fun compareTo(other: Genre): Int {
        return if(order == other.order) {
            // On equal order, ids are parsed as Int and compared, so "10" sorts after "9"; a
            // non-numeric id throws NumberFormatException.
            id.toInt().compareTo(other.id.toInt())
        } else
            order.compareTo(other.order)
    }

    companion object {
        /**
         * Returns the literal name first, otherwise the provider's text for nameStringKey, and an
         * empty string when both are null.
         */
        fun getNameOrBlank(genre: Genre, stringKeyProvider: StringFromStringKeyProvider): String {
            return genre.name ?: (genre.nameStringKey?.let { stringKeyProvider.getString(it) } ?: "")
        }
    }
}
