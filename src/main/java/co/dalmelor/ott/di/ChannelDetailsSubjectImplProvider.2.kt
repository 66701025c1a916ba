/*
 * Captures ChannelDetailsSubjectImpl as a Kodein type token, read from the superclass type
 * argument.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsSubjectImpl
import org.kodein.type.TypeReference

internal class ChannelDetailsSubjectImplProvider : TypeReference<ChannelDetailsSubjectImpl>()
