/*
 * Kodein type token that captures EpgServiceImpl through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgServiceImpl

import org.kodein.type.TypeReference

internal class EpgServiceImplTypeReference : TypeReference<EpgServiceImpl>()
