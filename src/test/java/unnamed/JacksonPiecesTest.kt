/*
 * Checks that StringListSerializer, registered for List, writes each string quoted and each null
 * entry as a JSON null, keeping their order.
 */
package unnamed

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import org.junit.Assert.assertEquals
import org.junit.Test

class JacksonPiecesTest {
    @Test
    fun stringListSerializerWritesEntriesAndNulls() {
        @Suppress("UNCHECKED_CAST")
        val module = SimpleModule().addSerializer(List::class.java as Class<List<String>>, StringListSerializer.INSTANCE)
        val json = ObjectMapper().registerModule(module).writeValueAsString(listOf("Living room", null, "Bedroom"))
        assertEquals("[\"Living room\",null,\"Bedroom\"]", json)
    }
}
