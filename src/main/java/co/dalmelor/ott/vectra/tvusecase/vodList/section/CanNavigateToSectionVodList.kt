package co.dalmelor.ott.vectra.tvusecase.vodList.section

/**
 * Marks a navigator that can open the VOD list of a section; it declares no members of its own.
 */
interface CanNavigateToSectionVodList
