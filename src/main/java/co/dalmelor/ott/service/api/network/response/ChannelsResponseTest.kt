package co.dalmelor.ott.service.api.network.response

/**
 * Canned body served in MOCK mode: channel list, {"data":[Channel]} (ChannelsBox). Kept under the
 * 4087 characters that MockingHttpClientProvider serves.
 */
const val CHANNELS_RESPONSE_TEST = """{
  "data": [
    {
      "uuid": "ch-1",
      "title": "News 24",
      "genres": [
        {
          "id": "1",
          "name": "News",
          "order": 1
        }
      ],
      "rank": 1,
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/ch-1/logo"
          }
        ],
        "cover": [
          {
            "url": "https://mock.pl/assets/ch-1/cover"
          }
        ]
      },
      "context": {
        "subscriberLocalLimited": 0,
        "casts": {
          "airplay": false,
          "chromecast": true
        },
        "npvr_active": 1,
        "catch_up_time": 604800,
        "catch_up_seek": 1,
        "start_over_active": 1,
        "start_over_seek": 1
      },
      "available_in": [
        "packet-basic"
      ],
      "adult": false,
      "audio_only": false
    },
    {
      "uuid": "ch-2",
      "title": "Sport One",
      "genres": [
        {
          "id": "2",
          "name": "Sport",
          "order": 2
        }
      ],
      "rank": 2,
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/ch-2/logo"
          }
        ],
        "cover": [
          {
            "url": "https://mock.pl/assets/ch-2/cover"
          }
        ]
      },
      "context": {
        "subscriberLocalLimited": 0,
        "casts": {
          "airplay": false,
          "chromecast": true
        },
        "npvr_active": 1,
        "catch_up_time": 604800,
        "catch_up_seek": 1,
        "start_over_active": 1,
        "start_over_seek": 1
      },
      "available_in": [
        "packet-basic"
      ],
      "adult": false,
      "audio_only": false
    },
    {
      "uuid": "ch-3",
      "title": "Cinema Plus",
      "genres": [
        {
          "id": "3",
          "name": "Movies",
          "order": 3
        }
      ],
      "rank": 3,
      "images": {
        "logo": [
          {
            "url": "https://mock.pl/assets/ch-3/logo"
          }
        ],
        "cover": [
          {
            "url": "https://mock.pl/assets/ch-3/cover"
          }
        ]
      },
      "context": {
        "subscriberLocalLimited": 0,
        "casts": {
          "airplay": false,
          "chromecast": true
        },
        "npvr_active": 1,
        "catch_up_time": 604800,
        "catch_up_seek": 1,
        "start_over_active": 1,
        "start_over_seek": 1
      },
      "available_in": [
        "packet-basic"
      ],
      "adult": false,
      "audio_only": false
    }
  ]
}"""
