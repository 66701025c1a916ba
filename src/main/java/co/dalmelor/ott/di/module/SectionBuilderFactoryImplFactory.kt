/*
 * Turns one parameter object of tap actions into a SectionBuilderFactoryImpl by resolving five
 * content section builders from the Kodein container. Each builder comes from a tagged factory
 * binding whose argument carries the tap actions that section's tiles need: four for normal and
 * cover, one each for large-programme and carousel, three for recommended.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.SectionBuilderFactoryParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.di.bindings.BindingDI
import org.kodein.di.instance

/**
 * Kodein factory creating a [SectionBuilderFactoryImpl]; each content section builder is looked up
 * by its tag, with the matching tap actions as factory argument.
 */
internal object SectionBuilderFactoryImplFactory : (BindingDI<*>, SectionBuilderFactoryParameters) -> SectionBuilderFactoryImpl {

    /**
     * Each lookup matches its binding by tag and by the argument's type, so tuple arity and
     * element order must fit the tagged binding or resolution fails at runtime.
     */
    override operator fun invoke(
        factory: BindingDI<*>,
        arg: SectionBuilderFactoryParameters
    ): SectionBuilderFactoryImpl {
        val normalSectionBuilder: ContentSectionBuilder = factory.instance(
            tag = "NORMAL_SECTION_BUILDER",
            arg = M4(
                arg.onNormalChannelTapAction,
                arg.onNormalProgrammeTapAction,
                arg.onNormalVodTapAction,
                arg.onNormalBannerTapAction
            )
        )
        val largeProgrammeSectionBuilder: ContentSectionBuilder = factory.instance(
            tag = "LARGE_SECTION_BUILDER",
            arg = arg.onLargeProgrammeTapAction
        )
        val vodCarouselSectionBuilder: ContentSectionBuilder = factory.instance(
            tag = "CAROUSEL_SECTION_BUILDER",
            arg = arg.onCarouselVodTapAction
        )
        // Same tag and same four actions as the normal builder, so the cover section is produced
        // by the normal-section binding.
        val coverSectionBuilder: ContentSectionBuilder = factory.instance(
            tag = "NORMAL_SECTION_BUILDER",
            arg = M4(
                arg.onNormalChannelTapAction,
                arg.onNormalProgrammeTapAction,
                arg.onNormalVodTapAction,
                arg.onNormalBannerTapAction
            )
        )
        // No banner action here, hence an M3 of the channel, programme and VOD actions.
        val forYouSectionBuilder: ContentSectionBuilder = factory.instance(
            tag = "RECOMMENDED_SECTION_BUILDER",
            arg = M3(
                arg.onNormalChannelTapAction,
                arg.onNormalProgrammeTapAction,
                arg.onNormalVodTapAction
            )
        )
        // All five values share the ContentSectionBuilder type, so the compiler cannot catch a
        // swapped position; order must follow the constructor's parameters.
        return SectionBuilderFactoryImpl(
            normalSectionBuilder,
            largeProgrammeSectionBuilder,
            vodCarouselSectionBuilder,
            coverSectionBuilder,
            forYouSectionBuilder
        )
    }
}
