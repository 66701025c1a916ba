/*
 * Captures the change device name dialog presenter type as a Kodein type reference.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogPresenter

import org.kodein.type.TypeReference

internal class ChangeDeviceNameDialogPresenterTypeReference : TypeReference<ChangeDeviceNameDialogPresenter>()
