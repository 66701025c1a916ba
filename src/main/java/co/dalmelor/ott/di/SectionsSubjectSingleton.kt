/*
 * Captures SectionsSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.state.tv.SectionsSubject
import org.kodein.type.TypeReference

internal class SectionsSubjectSingleton : TypeReference<SectionsSubject>()
