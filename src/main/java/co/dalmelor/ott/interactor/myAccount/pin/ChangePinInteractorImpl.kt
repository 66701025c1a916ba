/*
 * Implements the PIN operations by passing each call unchanged to AccountService. It keeps no
 * state beyond that service, so every Result, success or failure, comes straight from the service.
 */
package co.dalmelor.ott.interactor.myAccount.pin

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.PinSuccess

class ChangePinInteractorImpl(private val accountService: AccountService) : ChangePinInteractor {

  /**
   * Keeps the new-then-old argument order the service method takes; swapping the two would set the
   * old PIN as the new one.
   */
  override suspend fun onParentalControlPinChanged(
    newPin: String,
    oldPin: String,
  ): Result<Unit> =
    accountService.setNewParentalControlPin(newPin, oldPin)

  override suspend fun onPaymentPinChanged(
    newPin: String,
    oldPin: String,
  ): Result<Unit> =
    accountService.setNewPaymentPin(newPin, oldPin)

  override suspend fun onAdultPinChanged(
    newPin: String,
    oldPin: String,
  ): Result<Unit> =
    accountService.setNewAdultPin(newPin, oldPin)

  override suspend fun onAccountPinChanged(
    newPin: String,
    oldPin: String,
  ): Result<Unit> = accountService.setNewAccountPin(newPin, oldPin)

  /**
   * Nothing is cached here, so each check goes to the service again.
   */
  override suspend fun isParentalPinValid(pin: String): Result<PinSuccess> =
    accountService.isParentalPinValid(pin)

  override suspend fun isPaymentsPinValid(pin: String): Result<PinSuccess> =
    accountService.isPaymentsPinValid(pin)

  override suspend fun isAdultPinValid(pin: String): Result<PinSuccess> =
    accountService.isAdultPinValid(pin)

  override suspend fun isAccountPinValid(pin: String): Result<PinSuccess> =
    accountService.isAccountPinValid(pin)
}
