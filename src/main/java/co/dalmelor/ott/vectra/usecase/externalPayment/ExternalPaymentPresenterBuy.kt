package co.dalmelor.ott.vectra.usecase.externalPayment
