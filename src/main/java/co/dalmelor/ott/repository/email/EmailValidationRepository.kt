package co.dalmelor.ott.repository.email

interface EmailValidationRepository{

    /**
     * Validates the input email.
     * @param email the email to be validated.
     * @return true if the email is valid or false otherwise.
     */
    fun isEmailValid(email: String?): Boolean
}
