/*
 * Kodein type token that captures PacketsServiceImpl through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.packets.PacketsServiceImpl

import org.kodein.type.TypeReference

internal class PacketsServiceImplTypeReference : TypeReference<PacketsServiceImpl>()
