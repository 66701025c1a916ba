package co.dalmelor.ott.vectra.usecase.player.multiplatformBase

// Always returns the value it was created with
class ConstantProvider(private val arg: Any?) : () -> Any? {
    /**
     * Returns null unchanged if the provider was created with null.
     */
    override fun invoke(): Any? {
        return arg
    }
}
