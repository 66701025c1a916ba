/*
 * Kodein module that supplies the base URL as a String tagged BASE_URL.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.LibConfig

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

internal const val BASE_URL = "BASE_URL"

val stringModule = DI.Module("STRINGS") {
    // LibConfig.baseUrl is read on first retrieval and then cached.
    bind<String>(BASE_URL) with singleton { LibConfig.baseUrl }
}
