/*
 * Captures ProgrammeDetailsSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubject
import org.kodein.type.TypeReference

internal class ProgrammeDetailsSubjectBinding : TypeReference<ProgrammeDetailsSubject>()
