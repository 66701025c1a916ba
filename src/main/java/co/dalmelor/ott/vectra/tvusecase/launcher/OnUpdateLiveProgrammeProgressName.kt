package co.dalmelor.ott.vectra.tvusecase.launcher

/**
 * Singleton supplier that returns the fixed name onUpdateLiveProgrammeProgress whenever invoked.
 */
internal object OnUpdateLiveProgrammeProgressName : () -> String {
    override fun invoke(): String = "onUpdateLiveProgrammeProgress"
}
