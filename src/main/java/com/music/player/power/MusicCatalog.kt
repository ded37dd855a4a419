/*
 * Holds fixed reference data for the player in one singleton: a code-to-country-name map, a subset
 * of codes marked supported, a smaller subset marked Latin, three JSON arrays of sample songs and
 * artists kept as raw text, and a map from artist names to channel ids. Nothing here parses the
 * JSON, so any reader has to decode those strings itself. The country map is also exposed through
 * a lazily built MutableStateFlow. That flow is the only mutable state in the object: values set
 * on it reach every collector, while countryNamesByCode itself never changes.
 */
package com.music.player.power

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kotlin creates this object once, on first access to any member, and runs the property
 * initializers top to bottom. A property can therefore use one declared later only from inside a
 * deferred block, such as the lazy below. Every member is a read-only val, so all callers share
 * the same instances. The lists and maps come from listOf and mapOf, which keep insertion order,
 * so iteration follows the order written here.
 */
object MusicCatalog {
    /**
     * The type is Lazy<MutableStateFlow<Map<String, String>>>, not a delegated property, so
     * callers read countryNameFlow.value to get the flow and .value again for the map. The lambda
     * runs on the first of those reads, after the object has finished initializing, so it sees the
     * filled countryNamesByCode declared below. Building the flow eagerly on this line would run
     * before that map is assigned. The default lazy mode is synchronized, so concurrent first
     * reads still get one shared flow. The flow starts with all 109 entries, and replacing its
     * value leaves countryNamesByCode as it is.
     */
    val countryNameFlow = lazy { MutableStateFlow(countryNamesByCode) }

    /**
     * Maps 109 two-letter uppercase codes to English display names. Map order is alphabetical by
     * name with two exceptions: "HK" sits between Chile and Colombia, and "KR" between Kenya and
     * Kuwait, so anything listing entries in map order shows them there. Lookups are exact and
     * case-sensitive: "US" returns "United States" but "us" returns null. Each of the 61
     * supportedCountryCodes has a key here, so a name lookup for a supported code always finds a
     * name. Some keys here, such as "VE" and "PR", are not in the supported list.
     */
    val countryNamesByCode = mapOf(
        "DZ" to "Algeria",
        "AR" to "Argentina",
        "AU" to "Australia",
        "AT" to "Austria",
        "AZ" to "Azerbaijan",
        "BH" to "Bahrain",
        "BD" to "Bangladesh",
        "BY" to "Belarus",
        "BE" to "Belgium",
        "BO" to "Bolivia",
        "BA" to "Bosnia and Herzegovina",
        "BR" to "Brazil",
        "BG" to "Bulgaria",
        "KH" to "Cambodia",
        "CA" to "Canada",
        "CL" to "Chile",
        "HK" to "Hong Kong",
        "CO" to "Colombia",
        "CR" to "Costa Rica",
        "HR" to "Croatia",
        "CY" to "Cyprus",
        "CZ" to "Czech Republic",
        "DK" to "Denmark",
        "DO" to "Dominican Republic",
        "EC" to "Ecuador",
        "EG" to "Egypt",
        "SV" to "El Salvador",
        "EE" to "Estonia",
        "FI" to "Finland",
        "FR" to "France",
        "GE" to "Georgia",
        "DE" to "Germany",
        "GH" to "Ghana",
        "GR" to "Greece",
        "GT" to "Guatemala",
        "HN" to "Honduras",
        "HU" to "Hungary",
        "IS" to "Iceland",
        "IN" to "India",
        "ID" to "Indonesia",
        "IQ" to "Iraq",
        "IE" to "Ireland",
        "IL" to "Israel",
        "IT" to "Italy",
        "JM" to "Jamaica",
        "JP" to "Japan",
        "JO" to "Jordan",
        "KZ" to "Kazakhstan",
        "KE" to "Kenya",
        "KR" to "South Korea",
        "KW" to "Kuwait",
        "LA" to "Lao",
        "LV" to "Latvia",
        "LB" to "Lebanon",
        "LY" to "Libya",
        "LI" to "Liechtenstein",
        "LT" to "Lithuania",
        "LU" to "Luxembourg",
        "MK" to "Macedonia",
        "MY" to "Malaysia",
        "MT" to "Malta",
        "MX" to "Mexico",
        "ME" to "Montenegro",
        "MA" to "Morocco",
        "NP" to "Nepal",
        "NL" to "Netherlands",
        "NZ" to "New Zealand",
        "NI" to "Nicaragua",
        "NG" to "Nigeria",
        "NO" to "Norway",
        "OM" to "Oman",
        "PK" to "Pakistan",
        "PA" to "Panama",
        "PG" to "Papua New Guinea",
        "PY" to "Paraguay",
        "PE" to "Peru",
        "PH" to "Philippines",
        "PL" to "Poland",
        "PT" to "Portugal",
        "PR" to "Puerto Rico",
        "QA" to "Qatar",
        "RO" to "Romania",
        "RU" to "Russian Federation",
        "SA" to "Saudi Arabia",
        "SN" to "Senegal",
        "RS" to "Serbia",
        "SG" to "Singapore",
        "SK" to "Slovakia",
        "SI" to "Slovenia",
        "ZA" to "South Africa",
        "ES" to "Spain",
        "LK" to "Sri Lanka",
        "SE" to "Sweden",
        "CH" to "Switzerland",
        "TW" to "Taiwan",
        "TZ" to "Tanzania",
        "TH" to "Thailand",
        "TN" to "Tunisia",
        "TR" to "Turkey",
        "UG" to "Uganda",
        "UA" to "Ukraine",
        "AE" to "United Arab Emirates",
        "GB" to "United Kingdom",
        "US" to "United States",
        "UY" to "Uruguay",
        "VE" to "Venezuela (Bolivarian Republic)",
        "VN" to "Vietnam",
        "YE" to "Yemen",
        "ZW" to "Zimbabwe"
    )

    /**
     * Lists 61 distinct codes, each one a key of countryNamesByCode. They are ordered by the
     * English name that map gives them, not by code: "ZA", "KR" and "ES" follow one another
     * because South Africa, South Korea and Spain do. Mapping each code through countryNamesByCode
     * therefore gives 61 names that are already in alphabetical order. 48 of the 109 map keys are
     * absent from this list. A contains check compares exact uppercase strings, so "us" is not
     * found.
     */
    val supportedCountryCodes = listOf(
        "AR",
        "AU",
        "AT",
        "BE",
        "BO",
        "BR",
        "CA",
        "CL",
        "CO",
        "CR",
        "CZ",
        "DK",
        "DO",
        "EC",
        "EG",
        "SV",
        "EE",
        "FI",
        "FR",
        "DE",
        "GT",
        "HN",
        "HU",
        "IS",
        "IN",
        "ID",
        "IE",
        "IL",
        "IT",
        "JP",
        "KE",
        "LU",
        "MX",
        "NL",
        "NZ",
        "NI",
        "NG",
        "NO",
        "PA",
        "PY",
        "PE",
        "PL",
        "PT",
        "RO",
        "RU",
        "SA",
        "RS",
        "ZA",
        "KR",
        "ES",
        "SE",
        "CH",
        "TZ",
        "TR",
        "UG",
        "UA",
        "AE",
        "GB",
        "US",
        "UY",
        "ZW"
    )

    /**
     * Lists 17 codes in no alphabetical order, and every one also appears in
     * supportedCountryCodes. A code that passes a contains check here therefore also passes one
     * against the supported list. The list includes "ES" and "PT" but leaves out "SV" and "GT",
     * even though those two are supported. Membership has to be read from this list; it cannot be
     * worked out from region data. Order matters only to code that iterates the list, and a
     * contains check scans all 17 entries in turn.
     */
    val latinCountryCodes = listOf(
        "AR",
        "CO",
        "CL",
        "BR",
        "DO",
        "MX",
        "ES",
        "UY",
        "PE",
        "PA",
        "CR",
        "BO",
        "PY",
        "HN",
        "NI",
        "EC",
        "PT"
    )

    val chartSongsJson = """[
    {
        "artists": [
            {
                "id": "UCXxxmrUKXeL095S9o9e5TDw",
                "name": "Cazzu"
            }
        ],
        "duration": 184,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "56B44F6D10557CC6",
            "videoId": "Zdu4oUgpXC8",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "Zdu4oUgpXC8",
        "thumbnail": "https://i.ytimg.com/vi/Zdu4oUgpXC8/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3kOHxjuMlTAuMYUn7nybAy6w8YXpA",
        "title": "LA CUEVA",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCeKDV9JgivrXehVluw5bKFA",
                "name": "SZA"
            }
        ],
        "duration": 284,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "289F4A46DF0A30D2",
            "videoId": "1Wdzodfx87s",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "1Wdzodfx87s",
        "thumbnail": "https://i.ytimg.com/vi/1Wdzodfx87s/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3mJCMNkDrD7qpq2bPrxL1Pvxs2Ecg",
        "title": "Drive",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCGE07-yPbJjA_L4WUr7G8zQ",
                "name": "Rio Da Yung Og"
            }
        ],
        "duration": 201,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "017208FAA85233F9",
            "videoId": "0Bj6QCU3Ggg",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "0Bj6QCU3Ggg",
        "thumbnail": "https://i.ytimg.com/vi/0Bj6QCU3Ggg/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lbymK_bZCHyp-uRk3LYR45MZ_GxA",
        "title": "RIO FREE",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCpMjO3rZM1xqn-s9HmtC_cA",
                "name": "Yailin la Mas Viral"
            }
        ],
        "duration": 145,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "52152B4946C2F73F",
            "videoId": "XG6lqkfi6so",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "XG6lqkfi6so",
        "thumbnail": "https://i.ytimg.com/vi/XG6lqkfi6so/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3mg6c1maiMdxGgF7LU1LOQ6ABHjLQ",
        "title": "SILLA",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UC0XVTupGQ2m-QjiqCGBCy3g",
                "name": "Summer Walker"
            }
        ],
        "duration": 205,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "090796A75D153932",
            "videoId": "1ipRd0WgB0c",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "1ipRd0WgB0c",
        "thumbnail": "https://i.ytimg.com/vi/1ipRd0WgB0c/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3liHt8Kz-Nlhlw5OHF5KnGacRBL_w",
        "title": "Heart Of A Woman",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCzmabbKsmXlWnI9N2kKQ4lA",
                "name": "Peso Pluma"
            },
            {
                "id": "UC76u7NnhIaMSqK7oOYpGctg",
                "name": "Estevan Plazola"
            }
        ],
        "duration": 289,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "12EFB3B1C57DE4E1",
            "videoId": "rCL8-CiGSmc",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "rCL8-CiGSmc",
        "thumbnail": "https://i.ytimg.com/vi/rCL8-CiGSmc/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3nmq9eu9eyyYwOFaFlgGx9-T7EZvQ",
        "title": "HOLLYWOOD",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCl_1eU8p-xAZGFl9UAyOVLA",
                "name": "Glorb"
            }
        ],
        "duration": 278,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "532BB0B422FBC7EC",
            "videoId": "zqOGDO-kSpE",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "zqOGDO-kSpE",
        "thumbnail": "https://i.ytimg.com/vi/zqOGDO-kSpE/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3keuk28fp3EUicliyAjozdh9bkZeA",
        "title": "The Bottom 3",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UC3vpYFFzqIzsXbMgneDTSeQ",
                "name": "Blessd"
            },
            {
                "id": "UCbBaYg2UToDaoOwo-R6xi4g",
                "name": "Anuel AA"
            },
            {
                "id": "UCtfkGa4ie0BivwCPWCHalOw",
                "name": "Ovy On The Drums"
            }
        ],
        "duration": 239,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "CACDD466B3ED1565",
            "videoId": "uf0eq4O0mqg",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "uf0eq4O0mqg",
        "thumbnail": "https://i.ytimg.com/vi/uf0eq4O0mqg/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3mkU_Dp_zvLA9AuKsdgcM1LjmobJw",
        "title": "MÍRAME (REMIX)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCeKDV9JgivrXehVluw5bKFA",
                "name": "SZA"
            }
        ],
        "duration": 243,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "9495DFD78D359043",
            "videoId": "xuZDP6uSD-Q",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "xuZDP6uSD-Q",
        "thumbnail": "https://i.ytimg.com/vi/xuZDP6uSD-Q/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lwwG7z64SEJA6CzLKsq3s5zjQL7A",
        "title": "Cry Baby",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCATfo9SAdXImyc6ygfbzJBg",
                "name": "Tito Double P"
            }
        ],
        "duration": 178,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "F63CD4D04198B046",
            "videoId": "_TywDvzjStQ",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "_TywDvzjStQ",
        "thumbnail": "https://i.ytimg.com/vi/_TywDvzjStQ/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3kZQE6HNHBnwOvr8rvYyUYYwFiUFg",
        "title": "ROSONES",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UC1v5vofOgZUoDPI-iuZGLLg",
                "name": "1900Rugrat"
            }
        ],
        "duration": 122,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "476B0DC25D7DEE8A",
            "videoId": "07hiQrl8vck",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "07hiQrl8vck",
        "thumbnail": "https://i.ytimg.com/vi/07hiQrl8vck/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lc5ubDStgQNDNxMpxEpv__ncuR7Q",
        "title": "Auntie Ain’t Playin (feat. Skrilla)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UC4dQtIkNtx0q4WE1vt6O1OA",
                "name": "Tom MacDonald"
            }
        ],
        "duration": 111,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "D0A0EF93DCE5742B",
            "videoId": "e4vp3GiT4zI",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "e4vp3GiT4zI",
        "thumbnail": "https://i.ytimg.com/vi/e4vp3GiT4zI/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3k6nRuLsOOA0nvu9Dr6TuQk1eP_CQ",
        "title": "Let It Snow (Remix)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCwWha7gw0H_tImZfCPZgqCg",
                "name": "Quimico Ultra Mega"
            }
        ],
        "duration": 324,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "984C584B086AA6D2",
            "videoId": "o9qIZ7uj0uM",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "o9qIZ7uj0uM",
        "thumbnail": "https://i.ytimg.com/vi/o9qIZ7uj0uM/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3kRJ6ejcNlrvM6VtzmnNs06AzoS8g",
        "title": "69",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCpVfWS-cPOE2sYqsFuuP_Qg",
                "name": "Bebeshito"
            },
            {
                "id": "UCsOnPTrgPpqr35_VKrxBpNQ",
                "name": "Ernesto Losa"
            }
        ],
        "duration": 208,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "30892D90EC0C5586",
            "videoId": "sVLG_JahkuE",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "sVLG_JahkuE",
        "thumbnail": "https://i.ytimg.com/vi/sVLG_JahkuE/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lXJKkn3v8YdL4_Zk2tkaK8gXPhEw",
        "title": "Quémalo",
        "type": ""
    },
    {
        "album": {
            "id": "MPREb_Pj3OebOvsxf",
            "name": "Loco"
        },
        "artists": [
            {
                "id": "UCHqMn3yv_kft6-kpbiMgDoA",
                "name": "Neton Vega"
            }
        ],
        "duration": 187,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "5396A0119349808E",
            "videoId": "WzEPhbJgF7I",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_ATV"
                }
            }
        },
        "explicit": false,
        "id": "WzEPhbJgF7I",
        "thumbnail": "https://lh3.googleusercontent.com/NLW_aDnikKpDC5-Fnp8-e0rFE5v4RxOKhtP8noWbqc7ZsKeob1sdkHPRODUcRbyK__uQkdDQgrF9BZhR\u003dw120-h120-l90-rj",
        "title": "Loco",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCy-gOpJFjjNHXP9lQIVM1Xw",
                "name": "Doechii"
            },
            {
                "id": "UCvz6fhaRVeu6nqn49aKui-w",
                "name": "Issa Rae"
            }
        ],
        "duration": 202,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "DAA551CF700844C3",
            "videoId": "JSewCqAK7p4",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "JSewCqAK7p4",
        "thumbnail": "https://i.ytimg.com/vi/JSewCqAK7p4/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3nzKPE64YEkpygeRXUZE4RUVVX2UA",
        "title": "Denial Is A River (Live)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCsp63GEvvWbdaI-hw1zYciQ",
                "name": "Rico Taliban"
            }
        ],
        "duration": 211,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "5A65CE115B87358D",
            "videoId": "Cgs0QJ0PQ6E",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "Cgs0QJ0PQ6E",
        "thumbnail": "https://i.ytimg.com/vi/Cgs0QJ0PQ6E/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lQYQEWj26c9E6P26DoI5xD601cfg",
        "title": "No Aim (Remix) (feat. P Yungin)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCrVy34TUqqLahN4MijTaXQA",
                "name": "Gunna"
            }
        ],
        "duration": 157,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "21D2A4324C732A32",
            "videoId": "d_-jWQwiUZ8",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "d_-jWQwiUZ8",
        "thumbnail": "https://i.ytimg.com/vi/d_-jWQwiUZ8/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lu5u7CkDOGOznsCCPUZ_BnnRqW7A",
        "title": "GOT DAMN",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCeKDV9JgivrXehVluw5bKFA",
                "name": "SZA"
            }
        ],
        "duration": 218,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "9E8144A350F4408B",
            "videoId": "mGO1x4POQuw",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "mGO1x4POQuw",
        "thumbnail": "https://i.ytimg.com/vi/mGO1x4POQuw/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lJ8i9EMg3SvCL2EStpNYez9mgGgQ",
        "title": "Diamond Boy (DTM)",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCpVfWS-cPOE2sYqsFuuP_Qg",
                "name": "Bebeshito"
            },
            {
                "id": "UCsOnPTrgPpqr35_VKrxBpNQ",
                "name": "Ernesto Losa"
            }
        ],
        "duration": 168,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIFp3g1NlT77IzISEtpS9M-l",
            "playlistSetVideoId": "D458CC8D11735272",
            "videoId": "EeMIe6z46Rk",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "EeMIe6z46Rk",
        "thumbnail": "https://i.ytimg.com/vi/EeMIe6z46Rk/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3nppENaNhsk-goSkV5fHj1PSpjWOg",
        "title": "Inhala y Exhala",
        "type": ""
    }
]"""

    /**
     * Holds a JSON array of 5 song objects in the same shape as chartSongsJson, with a playlistId
     * of its own. Its second entry has the same videoId, duration and thumbnail as the third chart
     * song, so merging both arrays by id gives 24 songs, not 25. The five playlistSetVideoId
     * values repeat, in order, the first five from chartSongsJson but point at different videos.
     * Keying on that field across both arrays would therefore pair unrelated songs. Durations sum
     * to 174 + 201 + 253 + 193 + 167 = 988.
     */
    val playlistSongsJson = """[
    {
        "artists": [
            {
                "id": "UCbpXC82cTLngSiZrysAaE-w",
                "name": "ROSÉ"
            },
            {
                "id": "UCZn4r7heNOPY-C43YIywnVA",
                "name": "Bruno Mars"
            }
        ],
        "duration": 174,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIG5owtd4xo1L6nMnd1nwhud",
            "playlistSetVideoId": "56B44F6D10557CC6",
            "videoId": "ekr2nIex040",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "ekr2nIex040",
        "thumbnail": "https://i.ytimg.com/vi/ekr2nIex040/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3nKJesvy-pU5Gkc5boD5_1756r9mA",
        "title": "APT.",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCGE07-yPbJjA_L4WUr7G8zQ",
                "name": "Rio Da Yung Og"
            }
        ],
        "duration": 201,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIG5owtd4xo1L6nMnd1nwhud",
            "playlistSetVideoId": "289F4A46DF0A30D2",
            "videoId": "0Bj6QCU3Ggg",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "0Bj6QCU3Ggg",
        "thumbnail": "https://i.ytimg.com/vi/0Bj6QCU3Ggg/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3lbymK_bZCHyp-uRk3LYR45MZ_GxA",
        "title": "RIO FREE",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCGKXb1syicud01CJOOFRykg",
                "name": "Lady Gaga"
            },
            {
                "id": "UCZn4r7heNOPY-C43YIywnVA",
                "name": "Bruno Mars"
            }
        ],
        "duration": 253,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIG5owtd4xo1L6nMnd1nwhud",
            "playlistSetVideoId": "017208FAA85233F9",
            "videoId": "kPa7bsKwL-c",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "kPa7bsKwL-c",
        "thumbnail": "https://i.ytimg.com/vi/kPa7bsKwL-c/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3m0dtEFyfTFfbWA9Qj84zDLREtdUw",
        "title": "Die With A Smile",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UChN7Bcek6HoXA-j8K8T7olQ",
                "name": "Benson Boone"
            }
        ],
        "duration": 193,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIG5owtd4xo1L6nMnd1nwhud",
            "playlistSetVideoId": "52152B4946C2F73F",
            "videoId": "Oa_RSwwpPaA",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "Oa_RSwwpPaA",
        "thumbnail": "https://i.ytimg.com/vi/Oa_RSwwpPaA/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3kj7weGvq5NImArbJVbVuJPyh8z1A",
        "title": "Beautiful Things",
        "type": ""
    },
    {
        "artists": [
            {
                "id": "UCiXhCjTprNP0nuQJ9UsLWeg",
                "name": "GloRilla"
            },
            {
                "id": "UCAPnqWjJTC35J7im6WcRG3A",
                "name": "Sexyy Red"
            }
        ],
        "duration": 167,
        "endpoint": {
            "playlistId": "PLwZPJOh6JdIG5owtd4xo1L6nMnd1nwhud",
            "playlistSetVideoId": "090796A75D153932",
            "videoId": "Py9S2bD0RZQ",
            "watchEndpointMusicSupportedConfigs": {
                "watchEndpointMusicConfig": {
                    "musicVideoType": "MUSIC_VIDEO_TYPE_OMV"
                }
            }
        },
        "explicit": false,
        "id": "Py9S2bD0RZQ",
        "thumbnail": "https://i.ytimg.com/vi/Py9S2bD0RZQ/sddefault.jpg?sqp\u003d-oaymwEWCJADEOEBIAQqCghqEJQEGHgg6AJIWg\u0026rs\u003dAMzJL3kQSIH_h7yN5S-q9z1b_hipUAxQMg",
        "title": "WHATCHU KNO ABOUT ME",
        "type": ""
    }
]"""

    /**
     * Holds 19 artist objects with only id, thumbnail and title; these URLs contain no escape
     * sequences. Every thumbnail requests a wide banner close to 2.4 to 1, for example w1920-h800
     * (1920 / 800 = 2.4) or w1000-h416, unlike the square w300-h300 images in chartArtistsJson.
     * Three ids (Bruno Mars, GloRilla, Peso Pluma) match artist ids in the song arrays, so a join
     * by id between song artists and this array finds those three. The title here is cased "The
     * Weeknd", which misses the "The weeknd" key in artistChannelIds.
     */
    val featuredArtistsJson = """[
    {
        "id": "UCprAFmT0C6O4X0ToEXpeFTQ",
        "thumbnail": "https://lh3.googleusercontent.com/hMjzHmIuTV0XPlvRSjl3wMR6NP-uF-fqF6kkandkFX-hEVp6d3tw-FQG9_smAq0tFwNBT6QLQR-Hkwge=w1920-h800-p-l90-rj",
        "title": "Kendrick Lamar"
    },
    {
        "id": "UCzmabbKsmXlWnI9N2kKQ4lA",
        "thumbnail": "https://lh3.googleusercontent.com/d-rWQKHFbROoZbnokNjzMzQieVXaJQuqt00AADzJeMQvBnGIs88UpzcQ3nXR1__AsFwsQLciMNjWHIg=w1920-h800-p-l90-rj",
        "title": "Peso Pluma"
    },
    {
        "id": "UCbn0GRdgsQtl9hlV-IqxFGg",
        "thumbnail": "https://lh3.googleusercontent.com/6YKQ7fDb3ISfzNUjpJnXX1FLw9EQ8eK5qHa07VANJtkaGagUtqtHiAOKz2AJ1AoASNacrCeg8pd35ao=w1000-h416-p-l90-rj",
        "title": "Juice WRLD"
    },
    {
        "id": "UCedvOgsKFzcK3hA5taf3KoQ",
        "thumbnail": "https://lh3.googleusercontent.com/a-/ALV-UjVM3aAiFlbe4l7JiuqgQ1IXoK1jZgv-JNHOuuAdOHNKPfntNf44=w1920-h800-l90-rj-dcGUecSR4J",
        "title": "Eminem"
    },
    {
        "id": "UCZn4r7heNOPY-C43YIywnVA",
        "thumbnail": "https://lh3.googleusercontent.com/u5G4lXyNl69C1M298f2yMu610s5oSW98TAAVkze5Gek8B5qMDeJ2dFko0x3cXOaoJVA1339aOaOq3uTM=w1333-h555-p-l90-rj",
        "title": "Bruno Mars"
    },
    {
        "id": "UCptBkLZ6XRxoyn8SkUMc_Iw",
        "thumbnail": "https://lh3.googleusercontent.com/_wPXKRCH5rAX8AK1kJZ1bNhSpNyyEgBRNmREdPmLbvTy3sX_ldiKMRYFc5uChygV_KRx_SDrH1KgUifk=w1920-h800-p-l90-rj",
        "title": "Alka Yagnik"
    },
    {
        "id": "UC1_liDR4fRFJgH4HoJeV8cw",
        "thumbnail": "https://lh3.googleusercontent.com/mYms4RlnaMEGUv9PZPABHHrNUuzjNDK9ftVeBEQY1vMQayirfQlJQHevpUwfZcL8lDwM5yQphtpBAQ=w1920-h800-p-l90-rj",
        "title": "Future"
    },
    {
        "id": "UCPC0L1d253x-KuMNwa05TpA",
        "thumbnail": "https://lh3.googleusercontent.com/yjSBybGLwZIXsQSKo66IBdeObxQENOtmjLsl5BvJC7qYHOJqpOKcV1dcc8GPZKhBHWrSCBAxZyml4g=w1920-h800-p-l90-rj",
        "title": "Taylor Swift"
    },
    {
        "id": "UC13ToEQgfmTe8_GW19LYtCg",
        "thumbnail": "https://lh3.googleusercontent.com/coesV4OVEVkua3_wJG-2BVvTc95yHF9sS1W6mOAtl4-vvTjQb250Hy_nVlfvudmEugb7_k05vhY9aJm4=w1920-h800-p-l90-rj",
        "title": "Udit Narayan"
    },
    {
        "id": "UClYV6hHlupm_S_ObS1W-DYw",
        "thumbnail": "https://lh3.googleusercontent.com/U-SAmNOu4TynE818gLCfKsuHZ0U5YNEtO9mrjSI9WCCKERs98LzrCal5kajBBTQNwdcisoB2Bn-pHp4=w1500-h625-p-l90-rj",
        "title": "The Weeknd"
    },
    {
        "id": "UCiXhCjTprNP0nuQJ9UsLWeg",
        "thumbnail": "https://lh3.googleusercontent.com/TrMQnVpAfmv0x8JUAJRSqek6mpEGm0pCW2hvTxtY5f7UJG7WhLfwZhH-3aayvNmI37IOugnxDgM6j6c=w1800-h750-p-l90-rj",
        "title": "GloRilla"
    },
    {
        "id": "UCDxKh1gFWeYsqePvgVzmPoQ",
        "thumbnail": "https://lh3.googleusercontent.com/W_yOqnKSDYyeVOY_AsXhuAtb6rW3vCL3GtJ9DA1GxWOrJfyeSOqzvTv_TkFHijdkVPXWutASBlRFPg=w1920-h800-p-l90-rj",
        "title": "Arijit Singh"
    },
    {
        "id": "UCQd9dydn5gaib_uuVVkYZTQ",
        "thumbnail": "https://lh3.googleusercontent.com/cPvYaP4ByG-i7fUE-dKrjMgaNL8v3hC93ErP6meKnltvRuzxo-DINLQkTtvjfC6hVnzRMlnJEb9n3uM=w1920-h800-p-l90-rj",
        "title": "Kumar Sanu"
    },
    {
        "id": "UCERrDZ8oN0U_n9MphMKERcg",
        "thumbnail": "https://lh3.googleusercontent.com/tQC4rOL6xz6FhmFr0ggQExxyGbYSOsyveXVSnPBh2WjEyIzQ9pMHablLJ-0GlMBrLBlBrbWQGmzrV6KN=w1920-h800-p-l90-rj",
        "title": "Billie Eilish"
    },
    {
        "id": "UCMXDyVR2tclKWhbqNforSyA",
        "thumbnail": "https://lh3.googleusercontent.com/fRbXwVATZrku0rKqQGa9UGYIfl-XCfQuK2u2M9tNjKcWx8BXS8HRCHB5h5zyDizQSiKKnnQXTLyfLiQ=w1920-h800-p-l90-rj",
        "title": "Chris Brown"
    },
    {
        "id": "UCiY3z8HAGD6BlSNKVn2kSvQ",
        "thumbnail": "https://lh3.googleusercontent.com/XE2cp2mnVX1H1k8yX80VrnkYDJ4f53m2q9gflVkjdCeaOC75oAih0EEO5X4Xw_OGf1lRSg6rg1CfmA=w1920-h800-p-l90-rj",
        "title": "Bad Bunny"
    },
    {
        "id": "UCrC-7fsdTCYeaRBpwA6j-Eg",
        "thumbnail": "https://lh3.googleusercontent.com/a-/ALV-UjVooPUaK5s24CNCmDjwzaeoV6C8EhKA-BIFwygOGaF_VHDiBd0=w791-h329-l90-rj-dcmWWM7CkH",
        "title": "Shreya Ghoshal"
    },
    {
        "id": "UCYMthbEErlf2Jq10A9tcEbA",
        "thumbnail": "https://lh3.googleusercontent.com/feZmeXdUHGejlI2qfS6ZDzS5AJJ2dtkG4SrWJ7AgeWuAOvobr_XC4m8REZ01uHpgX0qrpyY4557vKNA=w1920-h800-p-l90-rj",
        "title": "Shilpi Raj"
    },
    {
        "id": "UC_z9AthnCGSAk_tZf-KqoFA",
        "thumbnail": "https://lh3.googleusercontent.com/rMlQJqH8LlSv44stkYH5No003OBuKHy3Innpr-BYpmbmFiacYnOPPmI8DA-PnI6Hxbck6z4QpfuQhUNw=w1000-h416-p-l90-rj",
        "title": "Lil Baby"
    }
]"""

    /**
     * This holds 31 objects in the same id/thumbnail/title shape as featuredArtistsJson, each URL
     * carrying a w300-h300 size. Title casing is kept as stored ("Michael jackson", "The weeknd",
     * "Justin bieber"), which decides whether an exact lookup in artistChannelIds succeeds. Several
     * ids also appear in featuredArtistsJson with a different thumbnail size.
     */
    val chartArtistsJson = """[
    {
        "id": "UCoIOOL7QKuBhQHVKL8y7BEQ",
        "thumbnail": "https://lh3.googleusercontent.com/x-Z35q6HsBB98J85-4oNqPnOen4pZBaNCpHawzf_ejs-pkgh6Eh3D2Fu7S1T4gEj0yWZ0c6DOAHCpA=w300-h300-p-l90-rj",
        "title": "Michael jackson"
    },
    {
        "id": "UC7n3gWRN0vQzgiOKc51aZ4w",
        "thumbnail": "https://lh3.googleusercontent.com/PAril_5wB_6SlkkoRPY46X2pCr3Wi3jbz1KlTetLt7HlNRpar-5QwGSTeAvKWFdbVvwCBMHLBhvBFqMY=w300-h300-p-l90-rj",
        "title": "KAROL G"
    },
    {
        "id": "UCoPQ_TWm8JZ5nJv4a5BzSWA",
        "thumbnail": "https://lh3.googleusercontent.com/GAR8Y4xuTIBIrOr0GPSPdhPc-aRvUCOXwiC0O75cKSP7uRoHFvb20K2ZwpaZwxp2IcSoXGBiAgjit-BC=w300-h300-p-l90-rj",
        "title": "Beyoncé"
    },
    {
        "id": "UCt8Ihy3hj9uHGXKTpO214AQ",
        "thumbnail": "https://lh3.googleusercontent.com/5y45ddvabuW38zdMraCZ5G5nMrGjD6AjkDEBgV296W-pIUzgyodNGoT3TN4NthK05A3SQBbZWq0O2Gg=w300-h300-p-l90-rj",
        "title": "Henrique & Juliano"
    },
    {
        "id": "UCRw0x9_EfawqmgDI2IgQLLg",
        "thumbnail": "https://lh3.googleusercontent.com/mFjMekiL9JJDrJOSTpAvu264z4DDmYS6pdy51ZCLr98kA256rvxSrIIuNv12kMj8RJW2vtTq1ECDhA=w300-h300-p-l90-rj",
        "title": "Adele"
    },
    {
        "id": "UCbBaYg2UToDaoOwo-R6xi4g",
        "thumbnail": "https://lh3.googleusercontent.com/IfB8nJpv7PWCWfJREgJvams3jfnVlOcZPypXdrMRMDNUYgPwq4TQgoQhczJwC_vNlBQFkXkE_tlEwCw=w300-h300-p-l90-rj",
        "title": "Anuel AA"
    },
    {
        "id": "UCPC0L1d253x-KuMNwa05TpA",
        "thumbnail": "https://lh3.googleusercontent.com/CkVXqGqTi82gei6AuWhvTVcedmbi4Kpb-FtIWZRVf70KtsynCWrN5zHak_ybaFW8IffBuyty7aUcTqc=w300-h300-p-l90-rj",
        "title": "Taylor Swift"
    },
    {
        "id": "UCo6JijJGA3IvIiPsawDK3Ww",
        "thumbnail": "https://lh3.googleusercontent.com/kcC2i3VN2o5UBNsBBsiitwKbw1jQaQFGKqs89DS22lS4vGkZOeF66Vdc12sxlAWo6rIPFOPr60r3Ow=w300-h300-p-l90-rj",
        "title": "Shakira"
    },
    {
        "id": "UCwgX_dLqGYna_7Fm8ecf4Ng",
        "thumbnail": "https://lh3.googleusercontent.com/oHY95N0MuzAGpVp9EQWVKklgxOp7zwVsAVqbBzOLfZKp__7nGfLIYH3RypYDtrldLg2FIM61F99EVzQ=w300-h300-p-l90-rj",
        "title": "Doja Cat"
    },
    {
        "id": "UCzmabbKsmXlWnI9N2kKQ4lA",
        "thumbnail": "https://lh3.googleusercontent.com/d-rWQKHFbROoZbnokNjzMzQieVXaJQuqt00AADzJeMQvBnGIs88UpzcQ3nXR1__AsFwsQLciMNjWHIg=w300-h300-p-l90-rj",
        "title": "Peso Pluma"
    },
    {
        "id": "UClYV6hHlupm_S_ObS1W-DYw",
        "thumbnail": "https://lh3.googleusercontent.com/U-SAmNOu4TynE818gLCfKsuHZ0U5YNEtO9mrjSI9WCCKERs98LzrCal5kajBBTQNwdcisoB2Bn-pHp4=w300-h300-p-l90-rj",
        "title": "The weeknd"
    },
    {
        "id": "UCypKp6ICj83mgrtPyCBboiw",
        "thumbnail": "https://lh3.googleusercontent.com/i91BtgKsCUVm3hQfHDole__1ChxVcPRhPEZTtUGQ8lb6Dkl1oZAgDvncLvSszxOMGdW7QeR4OwTJ2Q=w300-h300-p-l90-rj",
        "title": "Los Temerarios"
    },
    {
        "id": "UC0076UMUgEng8HORUw_MYHA",
        "thumbnail": "https://lh3.googleusercontent.com/DU6Kpr5TYKcW6QHvMnsJau5_8QSuix8LCLtf5UEaziZZdXw8SxvcxJ9YWmVIQuzhg2R-MVHYgjdGCQ=w300-h300-p-l90-rj",
        "title": "Ariana Grande"
    },
    {
        "id": "UCKEFjh4JL-OyMI8z3h5Coaw",
        "thumbnail": "https://lh3.googleusercontent.com/B--2D8cfNiU_qGs8fhQEOv_4afFOTUXzQYgHcpEOBDj8qJw2vbeM7kfq1tPeuzpyOEV88IaR3ERDqIA=w300-h300-p-l90-rj",
        "title": "Ozuna"
    },
    {
        "id": "UCRY5dYsbIN5TylSbd7gVnZg",
        "thumbnail": "https://lh3.googleusercontent.com/IFlc3sf6sHV3TAZ_5vhyHQiKb9D4AdSlDkiTSgsRiicnzLASXwVr1n22EEg6Vtd2XBlyJslm8xlYiA=w300-h300-p-l90-rj",
        "title": "Kanye West"
    },
    {
        "id": "UCvWtix2TtWGe9kffqnwdaMw",
        "thumbnail": "https://lh3.googleusercontent.com/6EZ6nHUoi96zJ9ijYyDrBfSZ_1pY64QQqJUqyWKA-Uy9Gzoio7gFTReBruJJRCjjuQQyHES7pIQchTkT=w300-h300-p-l90-rj",
        "title": "Rihanna"
    },
    {
        "id": "UCyD3XWRK9ko-izf2nBSFitw",
        "thumbnail": "https://lh3.googleusercontent.com/48LfK4z6o-CCEWgHQnQfg0ltcT9tbZSN0qjSh0FSJsJI5GF48j2-pH219ciG1ML-PI80ZGD4Vz6sjg=w300-h300-p-l90-rj",
        "title": "Post Malone"
    },
    {
        "id": "UCGvj8kfUV5Q6lzECIrGY19g",
        "thumbnail": "https://lh3.googleusercontent.com/iVttpMqOcjor_Rt64WqL0iB8YJ3At97IGNer6qzhYQ7ffoqzVL7pEmxJXmItcZ2Sj_aRT_dewAg1ORg=w300-h300-p-l90-rj",
        "title": "Justin bieber"
    },
    {
        "id": "UCE5XNpliPM-SmyFEp61tL_g",
        "thumbnail": "https://lh3.googleusercontent.com/a-/ALV-UjWb4oCp0AlPHtekwlpX1WS4IHWU_8fVBYqBqzE3kOeyfcsIsSq0=w300-h300-l90-rj-dcLQWMrhEL",
        "title": "Olivia Rodrigo"
    },
    {
        "id": "UCZn4r7heNOPY-C43YIywnVA",
        "thumbnail": "https://lh3.googleusercontent.com/u5G4lXyNl69C1M298f2yMu610s5oSW98TAAVkze5Gek8B5qMDeJ2dFko0x3cXOaoJVA1339aOaOq3uTM=w300-h300-p-l90-rj",
        "title": "Bruno Mars"
    },
    {
        "id": "UCU6cE7pdJPc6DU2jSrKEsdQ",
        "thumbnail": "https://lh3.googleusercontent.com/MxNjcRJ-uK4Xvx7u90IhEFLQM8x9LIGTA9VCKHq5U4Wn2jOgiWaMtg-qz329SIzqnCyhdCCB3MpdAGs=w300-h300-p-l90-rj",
        "title": "Drake"
    },
    {
        "id": "UC0aXrjVxG5pZr99v77wZdPQ",
        "thumbnail": "https://lh3.googleusercontent.com/TAadzeojHFGU1EJ5jnOWDn6K8Cf8O2x0F04PVxnZwUEhcaYN0pA0dic49VU7OKGs7oovBTylWx70xhY=w300-h300-p-l90-rj",
        "title": "Dream Dragons"
    },
    {
        "id": "UC9vrvNSL3xcWGSkV86REBSg",
        "thumbnail": "https://lh3.googleusercontent.com/_1IhAFH2jqQe---I32QgKBkZWr_9YVitqtWF49aDQzk2uPBXNfAV-bn-PRAz7qnMlDtdB5_M7BSkxdDn=w300-h300-p-l90-rj",
        "title": "BTS"
    },
    {
        "id": "UCiY3z8HAGD6BlSNKVn2kSvQ",
        "thumbnail": "https://lh3.googleusercontent.com/XE2cp2mnVX1H1k8yX80VrnkYDJ4f53m2q9gflVkjdCeaOC75oAih0EEO5X4Xw_OGf1lRSg6rg1CfmA=w300-h300-p-l90-rj",
        "title": "Bad Bunny"
    },
    {
        "id": "UCdFe4KkWwZ_twpo-UECR-Nw",
        "thumbnail": "https://lh3.googleusercontent.com/7jndWy5UJwFJKueBCrizeFWOFwxKUOZZjRMIcPyRlv1X18tY9aJpkuSz_PpamnHVjbYV6s_oER8oi4g=w300-h300-p-l90-rj",
        "title": "Maroon 5"
    },
    {
        "id": "UCedvOgsKFzcK3hA5taf3KoQ",
        "thumbnail": "https://lh3.googleusercontent.com/P-rYd_7rYsYjsHg9LwlI-66FpHn3dCSSuoFof_cCf08LWFEfZe4h94-pKnEXvut926ouTf6QU6849Q=w300-h300-p-l90-rj",
        "title": "Eminem"
    },
    {
        "id": "UCkbbMCA40i18i7UdjayMPAg",
        "thumbnail": "https://lh3.googleusercontent.com/lQ9LxVrPtPBTsyTiSY33qZJxSktHaS9KoghEENAdLELHst4sUlAcYbX1elKEx4a0-51utzH2M8Dn3g=w300-h300-p-l90-rj",
        "title": "BLACKPINK"
    },
    {
        "id": "UCERrDZ8oN0U_n9MphMKERcg",
        "thumbnail": "https://lh3.googleusercontent.com/tQC4rOL6xz6FhmFr0ggQExxyGbYSOsyveXVSnPBh2WjEyIzQ9pMHablLJ-0GlMBrLBlBrbWQGmzrV6KN=w300-h300-p-l90-rj",
        "title": "Billie Eilish"
    },
    {
        "id": "UClmXPfaYhXOYsNn_QUyheWQ",
        "thumbnail": "https://lh3.googleusercontent.com/jQoBIAS6JjFGpcqQY1M_Mh3AasOvFENCdVRxkgax1a0K6qiq7AgE3MbJ6Jtt-Jndcarvoawmrg66KTny=w300-h300-p-l90-rj",
        "title": "Ed Sheeran"
    },
    {
        "id": "UCoIp9Cj1l7k63B90hFg38Zw",
        "thumbnail": "https://lh3.googleusercontent.com/ZUn6eGZ01WAZuB7NYZiA5ineyrP_BxmAfrOxqetSdYkXnaKDmlJ1n0phL-kq1lI-5Y8IlSFz4luGHQQ=w300-h300-p-l90-rj",
        "title": "Cardi B"
    },
    {
        "id": "UCoC_a7lWbj2v7rt4ujp4n2A",
        "thumbnail": "https://lh3.googleusercontent.com/_UGe0049ulvg04iFMXKVuXZy1JyxV8c-J5cloT9MyT1mD6P5bdhX7KhWPg9bzotvetqohN-Ij9nHUjir=w300-h300-p-l90-rj",
        "title": "21 Savage"
    }
]"""

    /**
     * Maps 12 display names to channel ids using exact, case-sensitive keys. 11 of the ids also
     * appear in chartArtistsJson, and "Lorde" appears in neither artist array. Casing decides each
     * hit: artistChannelIds["Michael Jackson"] returns an id, but the chart title "Michael
     * jackson" returns null, and the same holds for "Justin bieber". In the other direction, "The
     * weeknd" hits while the featured title "The Weeknd" misses. A caller matching JSON titles
     * against this map gets null for these pairs unless it normalizes case on both sides.
     */
    val artistChannelIds = mapOf(
        "Taylor Swift" to "UCPC0L1d253x-KuMNwa05TpA",
        "Lorde" to "UCILoG0-vdgLDnrwtRuM_0GQ",
        "Adele" to "UCRw0x9_EfawqmgDI2IgQLLg",
        "Post Malone" to "UCyD3XWRK9ko-izf2nBSFitw",
        "Michael Jackson" to "UCoIOOL7QKuBhQHVKL8y7BEQ",
        "Justin Bieber" to "UCGvj8kfUV5Q6lzECIrGY19g",
        "The weeknd" to "UClYV6hHlupm_S_ObS1W-DYw",
        "Billie Eilish" to "UCERrDZ8oN0U_n9MphMKERcg",
        "Bad Bunny" to "UCiY3z8HAGD6BlSNKVn2kSvQ",
        "Doja Cat" to "UCwgX_dLqGYna_7Fm8ecf4Ng",
        "Los Temerarios" to "UCypKp6ICj83mgrtPyCBboiw",
        "Kanye West" to "UCRY5dYsbIN5TylSbd7gVnZg"
    )
}
