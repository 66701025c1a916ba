/*
 * Captures ChannelGenreSelectionChangeSubjectImpl as a Kodein type token, since subclassing
 * TypeReference keeps the type at runtime.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubjectImpl
import org.kodein.type.TypeReference

internal class ChannelGenreSelectionChangeSubjectImplProvider :
    TypeReference<ChannelGenreSelectionChangeSubjectImpl>()
