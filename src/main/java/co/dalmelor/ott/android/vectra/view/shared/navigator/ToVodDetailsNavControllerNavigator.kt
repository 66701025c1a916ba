/*
 * Gives a navigator default routes from a VOD UUID to either the series details screen or the
 * movie details screen. Each method builds that screen's bundle and navigates with the matching
 * action.
 */
package co.dalmelor.ott.android.vectra.view.shared.navigator

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.common.view.navigation.NavigatingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsFragment
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.SeriesDetailsFragment
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails

internal interface ToVodDetailsNavControllerNavigator : NavigatingNavControllerNavigator, CanNavigateToVodDetails {

    override fun moveToSeriesDetails(vodUuid: String) {
        // A null bundle skips navigation entirely, and the movie case below behaves the same way.
        SeriesDetailsFragment.createBundleForVod(vodUuid)?.apply {
            navigate(R.id.action_to_seriesDetails, this)
        }
    }

    override fun moveToVodDetails(vodUuid: String) {
        MovieDetailsFragment.createBundleForVod(vodUuid)?.apply {
            navigate(R.id.action_to_movieDetails, this)
        }
    }
}
