/*
 * Opens the details of a movie or a series; both take vodUuid.
 */
package co.dalmelor.ott.vectra.usecase.base.navigation

interface CanNavigateToVodDetails {

    fun moveToVodDetails(vodUuid: String)

    fun moveToSeriesDetails(vodUuid: String)
}
