/*
 * Captures TimeProvider as a Kodein type token for container lookups and bindings.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.date.TimeProvider
import org.kodein.type.TypeReference

internal class TimeProviderTypeReference: TypeReference<TimeProvider>()
