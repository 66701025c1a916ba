/*
 * Captures BannerTvContentSectionBuilder, written without type arguments, as a Kodein
 * TypeReference.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.BannerTvContentSectionBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef56 : TypeReference<BannerTvContentSectionBuilder>()
