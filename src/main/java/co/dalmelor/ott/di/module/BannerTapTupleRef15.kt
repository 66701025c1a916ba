/*
 * Holds M2<TitledSection<Banner>, OnBannerTapAction> as a Kodein type token, and this subclass's
 * generic superclass keeps both arguments at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import org.kodein.type.TypeReference

internal class BannerTapTupleRef15 : TypeReference<M2<TitledSection<Banner>, OnBannerTapAction>>()
