/*
 * Kodein type token for ChannelGenreSelectionChangeSubject, whose type is read from the
 * superclass's type argument at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject

import org.kodein.type.TypeReference

internal class ChannelGenreSelectionChangeSubjectTypeRef :
    TypeReference<ChannelGenreSelectionChangeSubject>()
