/*
 * Subclassing keeps the PacketsService type available at runtime for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.packets.PacketsService
import org.kodein.type.TypeReference

internal class PacketsServiceTypeReference : TypeReference<PacketsService>()
