/*
 * Subclassing TypeReference lets Kodein capture the SerializingApiService type at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.api.base.SerializingApiService

import org.kodein.type.TypeReference

internal class SerializingApiServiceTypeReference : TypeReference<SerializingApiService>()
