/*
 * Captures M2<TitledSection<Vod>, OnVodCarouselTapAction> as a Kodein TypeReference, so the
 * superclass signature keeps both type arguments after erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef33 :
    TypeReference<M2<TitledSection<Vod>, OnVodCarouselTapAction>>()
