/*
 * Captures EpgListTapSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubject
import org.kodein.type.TypeReference

internal class EpgListTapSubjectBinding : TypeReference<EpgListTapSubject>()
