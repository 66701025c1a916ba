package co.dalmelor.ott.vectra.tvusecase.shared.view

/**
 * Downloads and installs the update package from the given URL.
 */
interface UpdatingView {
    fun startUpdate(fileUrl: String)
}
