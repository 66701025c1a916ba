/*
 * Captures ProgrammeListUpdaterImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdaterImpl
import org.kodein.type.TypeReference

internal class ProgrammeListUpdaterImplSingleton : TypeReference<ProgrammeListUpdaterImpl>()
