/*
 * Captures PacketsService through TypeReference's generic superclass as a token for Kodein
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.packets.PacketsService
import org.kodein.type.TypeReference

internal class MyPacketsPacketsServiceRef : TypeReference<PacketsService>()
