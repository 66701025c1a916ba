/*
 * Named TypeReference subclass that gives Kodein a runtime type token for LoginNavigator.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.vectra.usecase.login.LoginNavigator
import org.kodein.type.TypeReference

internal class LoginNavigatorTypeReference : TypeReference<LoginNavigator>()
