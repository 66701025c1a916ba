/*
 * Builds the registration request body by copying the email, password, its confirmation, the
 * optional system name and the accepted agreement ids unchanged into RegisterParams, without
 * checking any of them.
 */
package co.dalmelor.ott.service.account.account.model

import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterParams

class RegisterParamsBuilder {
    /**
     * A null system name leaves the system out of the request.
     */
    fun buildBody(
        email: String,
        password: String,
        passwordConfirmation: String,
        system: String?,
        agreementsAccepted: List<Long>
    ) = RegisterParams(
        email = email,
        password = password,
        passwordConfirmation = passwordConfirmation,
        system = system,
        agreementsAccepted = agreementsAccepted
    )
}
