package co.dalmelor.ott.vectra.tvusecase.launcher

// Supplies a fixed argument value on each invocation.
class ValueProvider(
    private val arg: Any?
) : () -> Any? {
    /**
     * Returns the same captured value on every call, including null.
     */
    override fun invoke(): Any? = arg
}
