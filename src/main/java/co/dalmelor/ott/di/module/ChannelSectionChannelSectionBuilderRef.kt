/*
 * Captures ChannelSectionBuilder as a generic supertype, which superType returns for Kodein
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder

import org.kodein.type.TypeReference

internal class ChannelSectionChannelSectionBuilderRef : TypeReference<ChannelSectionBuilder>()
