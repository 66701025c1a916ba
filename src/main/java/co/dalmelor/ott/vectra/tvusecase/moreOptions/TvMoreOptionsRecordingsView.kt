package co.dalmelor.ott.vectra.tvusecase.moreOptions

/**
 * The more-options view opened from recordings; the presenter then shows the recording subtitle.
 */
interface TvMoreOptionsRecordingsView : TvMoreOptionsView
