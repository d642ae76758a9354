/*
 * Checks ResultParser.parse on a raw string plus the scanner type. For "qr", a prefix picks the
 * result class (mailto, GEO, tel, https, WIFI) and anything else becomes TextResult; for
 * "barcode", the prefix is ignored. Email, geo and phone results keep both the raw text and the
 * part after the prefix.
 */
package app.codescanner

import app.result.ResultParser
import app.wifi.WiFiData
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultParserTest {
    @Test
    fun qrPrefixesPickTheirTypes() {
        assertEquals(EmailResult("mailto:a@b.org", "a@b.org"), ResultParser.parse("mailto:a@b.org", "qr"))
        assertEquals(GeoResult("GEO:1.5,2.5", "1.5,2.5"), ResultParser.parse("GEO:1.5,2.5", "qr"))
        assertEquals(PhoneResult("tel:+123", "+123"), ResultParser.parse("tel:+123", "qr"))
        assertEquals(LinkResult("https://x.org"), ResultParser.parse("https://x.org", "qr"))
        // The link check is case-sensitive, unlike the others.
        assertEquals(TextResult("HTTPS://x.org"), ResultParser.parse("HTTPS://x.org", "qr"))
        assertEquals(TextResult("hello"), ResultParser.parse("hello", "qr"))
    }

    @Test
    fun barcodeFormatSkipsPrefixes() {
        // A "tel:" prefix under the barcode type still yields BarcodeInfoResult, holding the full
        // raw text.
        assertEquals(BarcodeInfoResult("tel:4006381333931"), ResultParser.parse("tel:4006381333931", "barcode"))
    }

    @Test
    fun wifiCredentialsNeedBothFields() {
        // The S field keeps its inner colon: "home:net" comes out whole as the network name, next
        // to password "pw".
        val full = ResultParser.parse("WIFI:T:WPA;S:home:net;P:pw;;", "qr") as WifiResult
        assertEquals(WiFiData("home:net", "pw"), full.credentials)
        val open = ResultParser.parse("WIFI:S:cafe;;", "qr") as WifiResult
        assertEquals(null, open.credentials)
        // Without a P field, credentials are null and networkName holds everything after the
        // "WIFI:" prefix, "S:" and trailing semicolons included.
        assertEquals("S:cafe;;", open.networkName)
    }
}
