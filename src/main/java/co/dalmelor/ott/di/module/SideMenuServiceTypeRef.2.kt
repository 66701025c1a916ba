/*
 * Records SideMenuService as a type token via TypeReference subclassing, for Kodein binding
 * lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.sideMenu.SideMenuService
import org.kodein.type.TypeReference

internal class SideMenuServiceTypeRef : TypeReference<SideMenuService>()
