/*
 * Pairs a title with its information text for one metadata entry.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

data class ProgrammeInfo(
    val title: String,
    val information: String
)
