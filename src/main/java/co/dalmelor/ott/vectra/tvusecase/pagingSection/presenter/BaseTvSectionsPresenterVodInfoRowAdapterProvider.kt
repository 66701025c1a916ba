package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

// Supplies the captured argument for the adapter instance lookup
class BaseTvSectionsPresenterVodInfoRowAdapterProvider(private val arg: Any?) : () -> Any? {
    /**
     * Returns the same captured argument on every call, including null.
     */
    override fun invoke(): Any? = arg
}
