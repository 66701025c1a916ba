package co.dalmelor.ott.service.programme.model

/**
 * Kind of a programme row: a programme itself, or an item that loads the previous or next day.
 */
enum class ProgrammeType {
    NORMAL,
    PREVIOUS_DAY,
    NEXT_DAY
}
