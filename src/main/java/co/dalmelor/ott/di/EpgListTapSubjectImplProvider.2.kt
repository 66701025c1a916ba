/*
 * Captures EpgListTapSubjectImpl as a Kodein type token through the superclass argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgList.observer.EpgListTapSubjectImpl
import org.kodein.type.TypeReference

internal class EpgListTapSubjectImplProvider : TypeReference<EpgListTapSubjectImpl>()
