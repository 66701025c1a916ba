/*
 * Lists the backend environments that each project scheme maps to a configuration.
 */
package co.dalmelor.ott.init.scheme

enum class ApiSchemeType { MOCK, DEV, RC, UAT, PROD }
