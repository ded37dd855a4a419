package com.music.player.power

/** The regions whose charts the home request asks for; any other region gets the US charts. */
object RegionConfig {
    val chartRegions: Set<String> = setOf(
        "US", "GB", "CA", "AU", "NZ", "IE", "IN", "DE", "FR", "ES", "IT", "NL", "BE", "AT", "CH",
        "SE", "NO", "DK", "FI", "PL", "PT", "BR", "MX", "AR", "CO", "CL", "PE", "JP", "KR", "ID",
        "PH", "TH", "VN", "MY", "TR", "ZA", "NG", "EG", "SA", "AE", "IL", "RU", "UA"
    )
}
