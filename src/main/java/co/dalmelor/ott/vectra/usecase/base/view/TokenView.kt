package co.dalmelor.ott.vectra.usecase.base.view

interface TokenView {
    /**
     * The action gets the push-notification token once the view has obtained it.
     */
    fun setOnNotificationTokenObtainedAction(action: (String) -> Unit)
}
