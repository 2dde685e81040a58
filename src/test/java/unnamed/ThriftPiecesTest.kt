package unnamed

import org.apache.thrift.TDeserializer
import org.apache.thrift.TSerializer
import org.apache.thrift.protocol.TCompactProtocol
import org.junit.Assert.assertEquals
import org.junit.Test

class ThriftPiecesTest {
    @Test
    fun cursorStateEventSurvivesTheCompactProtocol() {
        val sent = CursorStateEvent(7L, 1_700_000_000_000L, 0.25, 0.75, 1)
        val bytes = TSerializer(TCompactProtocol.Factory()).serialize(sent)
        val got = CursorStateEvent()
        TDeserializer(TCompactProtocol.Factory()).deserialize(got, bytes)
        assertEquals(sent, got)
        assertEquals(0.75, got.touchY, 0.0)
    }
}
