/*
 * Captures ProgrammeFilterFactoryImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.repository.factory.programme.ProgrammeFilterFactoryImpl
import org.kodein.type.TypeReference

internal class ProgrammeFilterFactoryImplProvider : TypeReference<ProgrammeFilterFactoryImpl>()
