package co.dalmelor.ott.di

import org.kodein.di.DI

// The container is built on first access.
internal val DiInstanceInitializer: DI by lazy {
    // Kotlin's default lazy is synchronized, so concurrent first reads still create one container.
    DiProvider.createDIInstance()
}
