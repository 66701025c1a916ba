/*
 * Kodein factory function that builds a NormalBannerSectionTileBuilder from an M2 argument whose
 * type arguments are a titled banner section and a banner tap action.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.section.model.Banner
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalBannerSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object NormalBannerSectionTileBuilderFactory : (BindingDI<Any>, M2<TitledSection<Banner>, OnBannerTapAction>) -> NormalBannerSectionTileBuilder {

    override fun invoke(di: BindingDI<Any>, params: M2<TitledSection<Banner>, OnBannerTapAction>): NormalBannerSectionTileBuilder {
        // The DI context is not read; the section and tap action are passed to the constructor in
        // the order m1, m2.
        return NormalBannerSectionTileBuilder(params.m1, params.m2)
    }

}
