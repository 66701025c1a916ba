/*
 * Captures ChannelSectionBuilder as a Kodein type token, so containers can bind and resolve it.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder
import org.kodein.type.TypeReference

internal class ChannelSectionBuilderTypeReference : TypeReference<ChannelSectionBuilder>()
