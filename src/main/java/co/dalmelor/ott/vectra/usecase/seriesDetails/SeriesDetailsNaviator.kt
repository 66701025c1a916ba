/*
 * Navigator for series details, adding nothing to BaseVodDetailsNavigator.
 */
package co.dalmelor.ott.vectra.usecase.seriesDetails

import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsNavigator

interface SeriesDetailsNaviator : BaseVodDetailsNavigator
