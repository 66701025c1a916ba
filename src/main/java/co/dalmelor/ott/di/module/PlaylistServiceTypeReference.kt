/*
 * Subclassing TypeReference lets Kodein capture the PlaylistService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.playlist.PlaylistService

import org.kodein.type.TypeReference

internal class PlaylistServiceTypeReference : TypeReference<PlaylistService>()
