/*
 * Maps each logger option one-to-one onto the Ktor client LogLevel of the same name, exposed only
 * within the module.
 */
package co.dalmelor.ott.init

import io.ktor.client.plugins.logging.LogLevel

/**
 * Logger scheme
 * @see [LogLevel]
 */
enum class LoggerScheme(
    internal val logLevel: LogLevel,
) {
    ALL(LogLevel.ALL),
    BODY(LogLevel.BODY),
    HEADERS(LogLevel.HEADERS),
    INFO(LogLevel.INFO),
    NONE(LogLevel.NONE)
}
