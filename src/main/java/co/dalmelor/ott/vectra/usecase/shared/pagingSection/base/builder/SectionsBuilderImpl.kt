/*
 * Builds section tiles with a ContentSectionBuilder, which the factory chooses by section type,
 * and hands each tile to the callback. The async path loads the section, builds the tile in a
 * second coroutine on the same scope, awaits it and reads it with getCompleted. It keeps
 * OttApiError failures as they are and replaces other exceptions with a bare Exception.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder

import co.dalmelor.ott.service.api.error.OttApiError
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import io.github.aakira.napier.Napier
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SectionsBuilderImpl(
    private val sectionBuilderFactory: SectionBuilderFactory,
    private val coroutineScope: CoroutineScope,
) : SectionsBuilder {

    override fun makeSectionAsync(
        sectionType: SectionType?,
        sectionSourceAction: suspend () -> Result<TitledSection<*>>,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit,
    ): Deferred<Result<Unit>> {
        return coroutineScope.async {
            // A null type and a type with no builder both end as a failure with a bare Exception,
            // and the source action is then never called.
            sectionType?.let { getSectionBuilder(it) }?.let { sectionBuilder ->
                makeSectionTile(sectionBuilder, sectionSourceAction, addToListAdapterAction)
            } ?: Result.failure(Exception())
        }
    }


    private suspend fun makeSectionTile(
        sectionBuilder: ContentSectionBuilder,
        sectionSourceAction: suspend () -> Result<TitledSection<*>>,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit,
    ): Result<Unit> {
        // A failed source result skips the mapping. An exception thrown while building or awaiting
        // the tile is caught by mapCatching and becomes the failure.
        val sectionTileResult = sectionSourceAction.invoke().mapCatching { section ->
            mapToSectionTileAndWaitForResponse(section, sectionBuilder)
        }
        try {
            // getOrThrow rethrows the stored failure, so both load errors and build errors reach
            // the catches below. A null tile is not passed to the callback but still counts as
            // success.
            val sectionTile = sectionTileResult.getSectionTileWhenCompleted()
            sectionTile?.let(addToListAdapterAction)
        } catch (e: OttApiError) {
            return Result.failure(e)
        } catch (e: Exception) {
            return Result.failure(Exception())
        }
        return Result.success(Unit)
    }

    fun getSectionBuilder(sectionType: SectionType): ContentSectionBuilder? {
        return sectionBuilderFactory.getSectionBuilder(sectionType)
    }

    private suspend fun mapToSectionTileAndWaitForResponse(
        section: TitledSection<*>,
        builder: ContentSectionBuilder
    ): Deferred<SectionTile<*, *>?> {
        val sectionTile = mapToSectionTileAndMakeItAsync(
            section = section,
            contentSectionBuilder = builder
        )
        // Awaiting here makes sure the Deferred is completed before getCompleted reads it; reading
        // it before completion would throw IllegalStateException.
        awaitAll(sectionTile)
        return sectionTile
    }

    private fun mapToSectionTileAndMakeItAsync(
        section: TitledSection<*>,
        contentSectionBuilder: ContentSectionBuilder?
    ): Deferred<SectionTile<*, *>?> = coroutineScope.async {
        try {
            return@async contentSectionBuilder?.makeSectionTile(section)
        } catch (e: Exception) {
            // The error is logged and then rethrown, so the await above fails with it.
            Napier.e(message = "", throwable = e)
            throw e
        }
    }

    private fun Result<Deferred<SectionTile<*, *>?>?>.getSectionTileWhenCompleted(): SectionTile<*, *>? =
        getOrThrow()?.getCompleted()


    override suspend fun makeSection(
        section: TitledSection<*>,
        sectionType: SectionType,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit
    ): Result<Unit> {
        val sectionBuilder = getSectionBuilder(sectionType)
        // A missing builder gives success without adding anything. Any exception from building the
        // tile or from the callback becomes a failure.
        return runCatching {
            sectionBuilder?.let { builder ->
                val sectionTile = builder.makeSectionTile(section)
                sectionTile?.let(addToListAdapterAction)
            }
        }
    }
}
