/*
 * Captures ChannelGenreSelectionChangeSubject as a Kodein type token, kept through the subclass's
 * type argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelGenres.observers.ChannelGenreSelectionChangeSubject
import org.kodein.type.TypeReference

internal class ChannelGenreSelectionChangeSubjectBinding : TypeReference<ChannelGenreSelectionChangeSubject>()
