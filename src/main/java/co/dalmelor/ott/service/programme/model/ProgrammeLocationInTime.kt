package co.dalmelor.ott.service.programme.model

/**
 * Where a programme lies relative to the server's current time.
 */
enum class ProgrammeLocationInTime {
    ONGOING,
    PAST,
    FUTURE
}
