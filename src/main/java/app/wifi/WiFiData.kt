package app.wifi

/** The network name and password of a Wi-Fi QR code. */
data class WiFiData(val ssid: String, val password: String)
