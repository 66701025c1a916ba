/*
 * Builds a RecommendedProgrammeSectionTileBuilder from a titled programme section and its tap
 * action. It is the one factory here that also pulls a dependency, EpgService, out of the
 * injection container at call time.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedProgrammeSectionTileBuilder

import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal object RecommendedProgrammeSectionTileBuilderFactory : (BindingDI<*>, M2<TitledSection<Programme>, OnProgrammeTapAction>) -> RecommendedProgrammeSectionTileBuilder {

    /**
     * The lookup runs on every invocation through directDI. The token pairs the generic type
     * captured by ProgrammeSectionEpgServiceTypeReference with EpgService's raw class, and the
     * unchecked cast assumes that captured type is EpgService.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<TitledSection<Programme>, OnProgrammeTapAction>,
    ) = RecommendedProgrammeSectionTileBuilder(
        arg.m1,
        arg.m2,
        // Resolves the EpgService binding from the container without a tag
        factory.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(ProgrammeSectionEpgServiceTypeReference().superType) as JVMTypeToken<EpgService>,
                EpgService::class.java,
            ),
            null,
        ),
    )
}
