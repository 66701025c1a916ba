/*
 * Kodein type token that captures IOSTransactionServiceImpl through its fixed generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionServiceImpl

import org.kodein.type.TypeReference

internal class IOSTransactionServiceImplTypeReference : TypeReference<IOSTransactionServiceImpl>()
