/*
 * Extends PlayerConfigProvider without adding any members.
 */
package co.dalmelor.ott.service.player.config

interface PlayerConfigSaver : PlayerConfigProvider
