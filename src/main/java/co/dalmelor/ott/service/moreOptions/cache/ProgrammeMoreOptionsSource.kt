package co.dalmelor.ott.service.moreOptions.cache

/**
 * The screen that asked for a programme's more-options; options are cached per source.
 */
enum class ProgrammeMoreOptionsSource {
    NORMAL,
    DETAILS,
    EPG
}
