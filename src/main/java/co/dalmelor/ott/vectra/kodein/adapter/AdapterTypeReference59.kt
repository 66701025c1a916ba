/*
 * Keeps the VodCarouselTile argument of OnTapAction at runtime, so Kodein distinguishes it from
 * other OnTapAction keys.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.type.TypeReference

internal class AdapterTypeReference59 : TypeReference<OnTapAction<VodCarouselTile>>()
