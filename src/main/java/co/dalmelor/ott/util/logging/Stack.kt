package co.dalmelor.ott.util.logging

import io.github.aakira.napier.Napier

/**
 * Records exceptions that were caught and not shown to the user.
 */
class Stack {
    companion object {
        fun logException(throwable: Throwable) {
            Napier.e(throwable.message ?: throwable.toString(), throwable)
        }
    }
}
