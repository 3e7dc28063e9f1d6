package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

@Suppress("UNCHECKED_CAST")
class JsonDataTest {
    private val updates = UpdateInfoSerializerProvider().serializer() as KSerializer<UpdateInfo>
    private val devices = PairedDeviceSerializerProvider().serializer() as KSerializer<PairedDevice>

    @Test
    fun updateInfoRoundTripsWithEscapes() {
        val info = UpdateInfo("0.27.5", "https://example.org/a b/\"x\".zip", "Line 1\nTab\t\"q\" back\\slash \u0001 é\r\u000c\b")
        val text = Json.encodeToString(updates, info)
        assertEquals(
            """{"version":"0.27.5","url":"https://example.org/a b/\"x\".zip","notes":"Line 1\nTab\t\"q\" back\\slash \u0001 é\r\f\b"}""",
            text
        )
        assertEquals(info, Json.decodeFromString(updates, text))
        // each two-character escape in the text stands for the character that the escape table gives for it
        val escapes = Regex("""\\([^u])""").findAll(text).map { it.groupValues[1][0] }.toSet()
        assertEquals(setOf('"', 'n', 't', '\\', 'r', 'f', 'b'), escapes)
        val decoded = escapes.associateWith { Json.decodeFromString(String.serializer(), "\"\\$it\"")[0] }
        assertEquals(decoded, escapes.associateWith { JsonEscapeTable.escapeChars[it.code] })
        assertEquals("/é", Json.decodeFromString(String.serializer(), "\"\\/\\u00e9\""))
        assertEquals('/', JsonEscapeTable.escapeChars['/'.code])
    }

    @Test
    fun pairedDevicesReadWithDefaultsAndRejectMissingFields() {
        val list = ListSerializer(devices)
        val read = Json.decodeFromString(list, """[{"name":"Pixel \"7\"","address":"192.168.1.20"},{"name":"Tab","address":"10.0.0.5","lastSeen":1700000000000}]""")
        assertEquals(listOf(PairedDevice("Pixel \"7\"", "192.168.1.20", 0), PairedDevice("Tab", "10.0.0.5", 1700000000000)), read)
        assertEquals(read, Json.decodeFromString(list, Json.encodeToString(list, read)))
        assertThrows<SerializationException> { Json.decodeFromString(devices, """{"name":"x"}""") }
    }

    @Test
    fun doubleArraysGoThroughTheCopiedSerializer() {
        val serializer = DoubleArraySerializer.INSTANCE as KSerializer<DoubleArray>
        assertEquals("[1.5,-2.0,1.0E-9]", Json.encodeToString(serializer, doubleArrayOf(1.5, -2.0, 1e-9)))
        val read = Json.decodeFromString(serializer, "[" + (1..25).joinToString(",") + "]")
        assertEquals((1..25).map { it.toDouble() }, read.toList())
    }
}
