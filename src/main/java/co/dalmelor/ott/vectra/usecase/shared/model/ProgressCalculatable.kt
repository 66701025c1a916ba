/*
 * Combines locating a programme in time with progress reporting under one type.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.programme.ProgrammeLocatingInTime

interface ProgressCalculatable : ProgrammeLocatingInTime, Progressing
