/*
 * The kinds of titled sections shown in a programme's details.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

enum class ProgrammeDetailsTitledSectionType {
    INFORMATION,
    STARRING,
    WATCH_TV
}
