/*
 * Declares suspend operations that change or check four separate PINs (parental control, payment,
 * adult and account), each reporting its outcome through a Result.
 */
package co.dalmelor.ott.interactor.myAccount.pin

import co.dalmelor.ott.service.api.model.PinSuccess

interface ChangePinInteractor {

  /**
   * Every change call takes the new PIN first and the old PIN second, and its Result carries only
   * success or failure.
   */
  suspend fun onParentalControlPinChanged(newPin: String, oldPin: String): Result<Unit>

  suspend fun onPaymentPinChanged(newPin: String, oldPin: String): Result<Unit>

  suspend fun onAdultPinChanged(newPin: String, oldPin: String): Result<Unit>

  suspend fun onAccountPinChanged(newPin: String, oldPin: String): Result<Unit>

  suspend fun isParentalPinValid(pin: String): Result<PinSuccess>

  suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess>

  suspend fun isAdultPinValid(pin: String): Result<PinSuccess>

  suspend fun isAccountPinValid(pin: String): Result<PinSuccess>
}
