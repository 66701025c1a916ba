/*
 * Kodein TypeReference token used to bind or retrieve a ProgrammeFilter.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilter
import org.kodein.type.TypeReference

internal class ProgrammeFilterBindType : TypeReference<ProgrammeFilter>()
