package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: devices of the account (a Device list). Kept under the 4087
 * characters that MockingHttpClientProvider serves.
 */
const val LIST_OF_DEVICES_TEST = """[
  {
    "device_id": "dev-1",
    "agent": "Pixel 7",
    "producer": "Google",
    "system": "ANDROID",
    "platform": "ANDROID",
    "created_at": "2024-01-10 12:00:00",
    "last_login_date": "2024-01-15 08:30:00",
    "device_name": "Phone"
  },
  {
    "device_id": "dev-2",
    "agent": "Smart TV",
    "producer": "Sony",
    "system": "ANDROID_TV",
    "platform": "ANDROID_TV",
    "created_at": "2024-01-11 18:00:00",
    "last_login_date": "2024-01-14 21:00:00",
    "device_name": "Living room"
  }
]"""
