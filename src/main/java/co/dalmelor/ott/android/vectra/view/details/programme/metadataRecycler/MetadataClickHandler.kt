/*
 * Callback through which a tapped cast name is reported.
 */
package co.dalmelor.ott.android.vectra.view.details.programme.metadataRecycler

interface MetadataClickHandler {
    fun onCastNameClick(castName: String)
}
