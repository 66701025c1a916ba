package co.dalmelor.ott.service.api.model

/* synthetic */ class `Multicast$$ExternalSyntheticBackport0` {
}
