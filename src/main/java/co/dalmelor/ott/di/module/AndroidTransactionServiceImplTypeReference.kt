/*
 * Kodein type token that captures AndroidTransactionServiceImpl at runtime through its subclassed
 * generic supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionServiceImpl

import org.kodein.type.TypeReference

internal class AndroidTransactionServiceImplTypeReference : TypeReference<AndroidTransactionServiceImpl>()
