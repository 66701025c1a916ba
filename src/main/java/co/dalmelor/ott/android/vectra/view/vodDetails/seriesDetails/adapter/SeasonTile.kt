/*
 * Holds one season tab's label, highlight flags and optional season id.
 */
package co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.adapter

data class SeasonTile(val title: String, var isUnderlined: Boolean = false, var isDimmed: Boolean = true, val seasonUuid: String? = null)
