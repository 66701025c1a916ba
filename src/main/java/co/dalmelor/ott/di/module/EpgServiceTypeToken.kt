/*
 * Captures the EpgService type so Kodein can resolve it through a full type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService
import org.kodein.type.TypeReference

internal class EpgServiceTypeToken : TypeReference<EpgService>()
