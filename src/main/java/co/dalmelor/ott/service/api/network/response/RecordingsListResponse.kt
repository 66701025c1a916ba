package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: recordings of set-top box 1 (a Recording list). Kept under the
 * 4087 characters that MockingHttpClientProvider serves.
 */
const val RECORDINGS_LIST_RESPONSE = """[
  {
    "recordingId": "rec-1",
    "recordingName": "Evening News",
    "serviceName": "News 24",
    "description": "The main news of the day.",
    "longDescription": "",
    "duration": 1800,
    "status": "RECORDED",
    "since": "2024-01-14 19:00:00",
    "till": "2024-01-14 19:30:00",
    "programUuid": "pr-0",
    "stbId": "1"
  },
  {
    "recordingId": "rec-2",
    "recordingName": "Late Movie",
    "serviceName": "Cinema Plus",
    "description": "A classic thriller.",
    "longDescription": "",
    "duration": 7200,
    "status": "IN_PROGRESS",
    "since": "2024-01-15 22:00:00",
    "till": "2024-01-16 00:00:00",
    "programUuid": "pr-4",
    "stbId": "1"
  }
]"""
