/*
 * Captures the plain OnVodCarouselTapAction type as a Kodein TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef51 : TypeReference<OnVodCarouselTapAction>()
