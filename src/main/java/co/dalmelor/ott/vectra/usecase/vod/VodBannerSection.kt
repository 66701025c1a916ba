/*
 * Holds the list of Vod items shown as banners.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.service.vod.model.Vod

data class VodBannerSection(val banners : List<Vod>)
