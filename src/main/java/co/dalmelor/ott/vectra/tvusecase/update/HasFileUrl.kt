package co.dalmelor.ott.vectra.tvusecase.update

/**
 * The update package a dialog was opened for; null when none was passed.
 */
interface HasFileUrl {
    val fileUrl: String?
}
