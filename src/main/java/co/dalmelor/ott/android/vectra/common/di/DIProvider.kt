package co.dalmelor.ott.android.vectra.common.di

import org.kodein.di.DI

/**
 * Singleton keeping the Kodein DI container
 *
 * The DI must be initialized only once.
 */
object DIProvider {
    private lateinit var _di: DI

    var di: DI
        get() = _di
        set(value) {
            // A second assignment throws IllegalStateException, and reading before the first
            // throws UninitializedPropertyAccessException.
            check(!::_di.isInitialized) { "di can be initialized only once" }
            this._di = value
        }
}
