/*
 * Captures TvNpvrRecordingsInteractor as a generic supertype, which SectionsInteractorProvider
 * reads through superType.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor

import org.kodein.type.TypeReference

internal class SectionsTvNpvrRecordingsInteractorRef : TypeReference<TvNpvrRecordingsInteractor>()
