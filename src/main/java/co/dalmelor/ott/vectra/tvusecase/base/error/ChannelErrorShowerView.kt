package co.dalmelor.ott.vectra.tvusecase.base.error

/**
 * Both calls receive ready-made description text. The cancel option is shown unless
 * showCancelOption is false.
 */
interface ChannelErrorShowerView {
    /**
     * @param action optional action to run when the error is dismissed.
     */
    fun displayProgrammeNotAvailableError(
        description: String,
        showCancelOption: Boolean = true,
        action: (() -> Unit)? = null
    )

    /**
     * @param description description displayed when user doesnt have access to the channel.
     */
    fun displayBlockedProgrammeError(description: String)
}
