/*
 * Kodein type token that keeps the PlaylistService type past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.playlist.PlaylistService

import org.kodein.type.TypeReference

internal class PlaylistServiceTypeRef :
    TypeReference<PlaylistService>()
