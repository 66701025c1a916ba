/*
 * TypeReference subclass fixing NavControllerHolder as its type argument so Kodein can read it at
 * runtime.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder
import org.kodein.type.TypeReference

internal class NavControllerHolderTypeReference107 : TypeReference<NavControllerHolder>()
