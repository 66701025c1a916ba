/*
 * Subclassing TypeReference lets Kodein capture the VodService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.vod.VodService

import org.kodein.type.TypeReference

internal class VodServiceTypeReference : TypeReference<VodService>()
