/*
 * Captures the EpgService type through TypeReference so superType can yield it at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService

import org.kodein.type.TypeReference

internal class EpgServiceTypeReference : TypeReference<EpgService>()
