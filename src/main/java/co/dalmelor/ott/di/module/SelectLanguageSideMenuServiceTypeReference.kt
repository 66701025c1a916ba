/*
 * Captures SideMenuService as a Kodein type token via TypeReference.
 */
package co.dalmelor.ott.di.module

internal class SelectLanguageSideMenuServiceTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.service.sideMenu.SideMenuService>()
