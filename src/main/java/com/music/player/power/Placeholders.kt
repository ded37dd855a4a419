package com.music.player.power

import v8.AdapterConfig

/** The one look of the placeholder rows every loading list shows (PlaceholderWrapper). */
val adapterConfig = AdapterConfig()
