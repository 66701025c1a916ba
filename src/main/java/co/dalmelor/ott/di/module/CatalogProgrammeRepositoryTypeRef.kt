/*
 * Fixes ProgrammeRepository as the runtime type that TypeReference's superType reports for
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import org.kodein.type.TypeReference

internal class CatalogProgrammeRepositoryTypeRef : TypeReference<ProgrammeRepository>()
