/*
 * Captures ChannelDetailsSubject as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubject
import org.kodein.type.TypeReference

internal class ChannelDetailsSubjectBinding : TypeReference<ChannelDetailsSubject>()
