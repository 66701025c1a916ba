/*
 * Enumerates the four dialog types a change-PIN dialog view reports.
 */
package co.dalmelor.ott.vectra.tvusecase.changePin

enum class ChangePinDialogType {
    PARENTAL_CONTROL,
    PAYMENT,
    ADULT,
    ACCOUNT
}
