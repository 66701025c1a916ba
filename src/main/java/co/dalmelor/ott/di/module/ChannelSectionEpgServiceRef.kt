/*
 * Subclasses TypeReference so its superType reports EpgService for Kodein type tokens.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService

import org.kodein.type.TypeReference

internal class ChannelSectionEpgServiceRef : TypeReference<EpgService>()
