/*
 * Kodein TypeReference capturing ProgrammeRepository through this subclass's generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import org.kodein.type.TypeReference

internal class ProgrammeRepositoryBindTypeReference :
    TypeReference<ProgrammeRepository>()
