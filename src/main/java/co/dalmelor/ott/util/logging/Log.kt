package co.dalmelor.ott.util.logging

import io.github.aakira.napier.Napier

/**
 * The library's log, written through Napier; nothing is written until a logger is set up (see
 * [PlatformLoggerInitializer]).
 */
object Log {

    fun d(message: String, throwable: Throwable? = null) {
        Napier.d(message, throwable)
    }

    /**
     * The message is built only when it is written.
     */
    fun d(message: () -> String) {
        Napier.d(message = message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Napier.e(message, throwable)
    }

    fun e(message: () -> String) {
        Napier.e(message = message)
    }
}
