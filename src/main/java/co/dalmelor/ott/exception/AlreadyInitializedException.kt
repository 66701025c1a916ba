package co.dalmelor.ott.exception

/**
 * Thrown when the library is initialized a second time.
 */
class AlreadyInitializedException : IllegalStateException("Ott library is already initialized")
