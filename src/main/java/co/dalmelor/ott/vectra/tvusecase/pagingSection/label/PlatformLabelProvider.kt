package co.dalmelor.ott.vectra.tvusecase.pagingSection.label

/**
 * The sections label of this platform; null lets the presenter use its default label.
 */
interface PlatformLabelProvider {
    fun provideLabel(): String?
}
