package co.dalmelor.ott.vectra.tvusecase.moreOptions.vod

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter

/**
 * View of the more options for vod
 */
interface TvMoreOptionsVodView : BaseCommonView<TvMoreOptionsVodNavigator> {
    /**
     * [MoreOptionsVodView] ability to set the adapter using which the options of more options will be displayed
     */
    fun setAdapter(adapter: MoreOptionsVodAdapter)

    /**
     * [MoreOptionsVodView] ability to provide the uuid of the vod
     */
    fun getVodUuid(): String?

    /**
     * [MoreOptionsVodView] ability to set preview image
     */
    fun setVodPreviewImage(previewImage: String?)

    /**
     * [MoreOptionsVodView] ability to set the title
     */
    fun setVodTitle(title: String)

    /**
     * [MoreOptionsVodView] ability to set the subtitle
     */
    fun setVodSubtitle(subtitle: String)
    /**
     * [MoreOptionsVodView] ability to set the description
     */
    fun setVodDescription(description: String)

    /**
     * [MoreOptionsVodView] ability to show more options with content
     */
    fun showOptions()

    /**
     * [MoreOptionsVodView] ability to close the view
     */
    fun close()
}
