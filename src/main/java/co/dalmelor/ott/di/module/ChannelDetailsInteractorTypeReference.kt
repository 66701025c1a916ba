/*
 * Subclasses Kodein TypeReference so ChannelDetailsInteractor is captured as a type.
 */
package co.dalmelor.ott.di.module

internal class ChannelDetailsInteractorTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractor>()
