/*
 * Display contract that MetadataProvider's extension functions write into: text setters for plain
 * and extended metadata, an icon setter carrying an optional rating, and show and hide toggles for
 * both views.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.metadata

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider

interface MetadataView : StringFromStringKeyProvider {
    fun setMetadata(metadata: String)
    fun setExtendedInfoWarningDescription(description: String)
    fun setExtendedInfoMetadata(metadata: String)
    fun setExtendedInfoIcons(rating: Int?, urls: List<String>)
    fun setRating(rating: Int?)
    fun hideExtendedInfoView()
    fun hideMetadataView()
    fun showExtendedInfoView()
    fun showMetadataView()
}
