/*
 * Captures RegisterAgreementsListAdapter as a Kodein type token through its TypeReference
 * superclass.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementsListAdapter

import org.kodein.type.TypeReference

internal class AdapterModuleBindDefault83 : TypeReference<RegisterAgreementsListAdapter>()
