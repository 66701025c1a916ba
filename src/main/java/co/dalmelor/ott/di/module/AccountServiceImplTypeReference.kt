/*
 * Kodein type token that captures AccountServiceImpl through its generic superclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.account.AccountServiceImpl

import org.kodein.type.TypeReference

internal class AccountServiceImplTypeReference : TypeReference<AccountServiceImpl>()
