/*
 * Navigator of the VOD details screen; it adds nothing to BaseVodDetailsNavigator.
 */
package co.dalmelor.ott.vectra.usecase.vodDetails

import co.dalmelor.ott.vectra.usecase.shared.details.BaseVodDetailsNavigator

interface VodDetailsNavigator : BaseVodDetailsNavigator
