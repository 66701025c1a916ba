package co.dalmelor.ott.vectra.tvusecase.moreOptions

import co.dalmelor.ott.vectra.usecase.moreOptions.base.MobileBaseMoreOptionsView
import co.dalmelor.ott.vectra.usecase.shared.ProgressbarDisplayingView

/**
 * Combines the more options view with progress bar display and adds setters for programme preview,
 * title, subtitle, description, channel logo and progress, plus the current recording id, which
 * may be null.
 */
interface TvMoreOptionsView: MobileBaseMoreOptionsView<TvMoreOptionsNavigator>, ProgressbarDisplayingView {
    /**
     * [BaseMoreOptionsView] Extension to provide ability to update programme preview image
     */
    fun setProgrammePreviewImage(previewImage: String?)

    /**
     * [BaseMoreOptionsView] Extension to provide ability to update programme title
     */
    fun setProgrammeTitle(title: String)

    /**
     * [BaseMoreOptionsView] Extension to provide ability to update programme subtitle
     */
    fun setProgrammeSubtitle(subtitle: String)

    /**
     * [BaseMoreOptionsView] Extension to provide ability to update programme description
     */
    fun setProgrammeDescription(description: String)

    /**
     * [BaseMoreOptionsView] Extension to provide ability to update channel logo
     */
    fun setChannelLogoUrl(logoUrl: String)

    /**
     * [BaseMoreOptionsView] Extension to provide ability to update programme progress
     */
    fun setProgrammeProgress(progress: Double)

    /**
     * Stores an id of the current recording
     */
    var recordingId: Int?
}
