package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: set-top boxes with recorders (a StbRecorder list). Kept under
 * the 4087 characters that MockingHttpClientProvider serves.
 */
const val STB_LIST_RESPONSE = """[
  {
    "id": "1",
    "remotePVRFlag": 1,
    "typeOfDevice": 1
  },
  {
    "id": "2",
    "remotePVRFlag": 0,
    "typeOfDevice": null
  }
]"""
