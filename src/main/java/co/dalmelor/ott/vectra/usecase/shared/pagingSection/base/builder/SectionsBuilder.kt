/*
 * Declares two ways to turn a titled section into a section tile and pass it to a caller-supplied
 * callback. Each reports its outcome as a Result. One suspends until done, and the other loads the
 * section itself and returns a Deferred.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder

import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionType
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import kotlin.Result
import kotlinx.coroutines.Deferred

interface SectionsBuilder {

    suspend fun makeSection(
        section: TitledSection<*>,
        sectionType: SectionType,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit
    ): Result<Unit>

    fun makeSectionAsync(
        sectionType: SectionType?,
        sectionSourceAction: suspend () -> Result<TitledSection<*>>,
        addToListAdapterAction: (sectionTile: SectionTile<*, *>) -> Unit
    ): Deferred<Result<Unit>>
}
