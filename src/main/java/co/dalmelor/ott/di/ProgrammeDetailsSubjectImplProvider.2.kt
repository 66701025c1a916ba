/*
 * Captures ProgrammeDetailsSubjectImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.programme.ProgrammeDetailsSubjectImpl
import org.kodein.type.TypeReference

internal class ProgrammeDetailsSubjectImplProvider : TypeReference<ProgrammeDetailsSubjectImpl>()
