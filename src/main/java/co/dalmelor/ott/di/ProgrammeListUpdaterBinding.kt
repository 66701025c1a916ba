/*
 * Captures ProgrammeListUpdater as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.vectra.usecase.epg.list.list.ProgrammeListUpdater
import org.kodein.type.TypeReference

internal class ProgrammeListUpdaterBinding : TypeReference<ProgrammeListUpdater>()
