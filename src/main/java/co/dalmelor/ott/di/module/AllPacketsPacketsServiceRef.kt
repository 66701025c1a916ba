/*
 * Subclassing TypeReference captures PacketsService as a generic type token for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.packets.PacketsService
import org.kodein.type.TypeReference

internal class AllPacketsPacketsServiceRef : TypeReference<PacketsService>()
