/*
 * Kodein type token that keeps the SideMenuService type past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.sideMenu.SideMenuService

import org.kodein.type.TypeReference

internal class SideMenuServiceTypeRef :
    TypeReference<SideMenuService>()
