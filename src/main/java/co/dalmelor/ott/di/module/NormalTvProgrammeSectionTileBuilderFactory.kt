/*
 * Builds a NormalTvProgrammeSectionTileBuilder for a Kodein factory binding whose argument is a
 * three-value M3 tuple. The tuple supplies the titled programme section, the tap action and the
 * long-press action as m1, m2 and m3. The EPG service and the restrict-access content service come
 * from the container through untagged instance lookups. Each lookup turns a TypeReference
 * subclass's superType into a JVM type token, so the requested type keeps its full generic
 * signature.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object NormalTvProgrammeSectionTileBuilderFactory : (BindingDI<*>, M3<TitledSection<Programme>, OnProgrammeTapAction, OnProgrammeLongPressAction>) -> NormalTvProgrammeSectionTileBuilder {
    override fun invoke(factory: BindingDI<*>, arg: M3<TitledSection<Programme>, OnProgrammeTapAction, OnProgrammeLongPressAction>): NormalTvProgrammeSectionTileBuilder {
        // Tuple members go first in the constructor, followed by the two services; if either
        // service has no untagged binding, resolution fails when this factory is invoked, not when
        // it is registered.
        return NormalTvProgrammeSectionTileBuilder(
                arg.m1,
                arg.m2,
                arg.m3,
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(EpgServiceTypeToken().superType) as JVMTypeToken<EpgService>,
                                EpgService::class.java),
                        null),
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(RestrictAccessContentServiceTypeToken().superType) as JVMTypeToken<RestrictAccessContentService>,
                                RestrictAccessContentService::class.java),
                        null))
    }
}
