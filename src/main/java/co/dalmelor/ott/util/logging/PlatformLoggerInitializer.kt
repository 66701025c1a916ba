package co.dalmelor.ott.util.logging

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

object PlatformLoggerInitializer {

    /**
     * Logs are written only in debug configuration.
     */
    fun initializeLogger(isInDebugConfig: Boolean) {
        if (isInDebugConfig) {
            Napier.base(DebugAntilog())
        }
    }
}
