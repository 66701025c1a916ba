/*
 * Navigator for movie screens that adds nothing to the VOD navigator.
 */
package co.dalmelor.ott.vectra.usecase.movies

import co.dalmelor.ott.vectra.usecase.vod.VodNavigator

interface VodMoviesNavigator : VodNavigator
