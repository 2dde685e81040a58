/*
 * Round-trips three Thrift structs and checks that the copy read back equals the one sent. The
 * first two use TSerializer and TDeserializer with the compact and tuple protocols. The third
 * writes and reads Device2 directly over one in-memory transport.
 */
package unnamed

import org.apache.thrift.TDeserializer
import org.apache.thrift.TSerializer
import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.protocol.TTupleProtocol
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ThriftPiecesTest {
    @Test
    fun cursorStateEventSurvivesTheCompactProtocol() {
        // The later touchY check shows that the fourth argument, 0.75, lands in touchY.
        val sent = CursorStateEvent(7L, 1_700_000_000_000L, 0.25, 0.75, 1)
        val bytes = TSerializer(TCompactProtocol.Factory()).serialize(sent)
        val got = CursorStateEvent()
        TDeserializer(TCompactProtocol.Factory()).deserialize(got, bytes)
        assertEquals(sent, got)
        assertEquals(0.75, got.touchY, 0.0)
    }

    @Test
    fun inputEventCarriesItsKeyEventThroughTheTupleProtocol() {
        // keyAction is never set, so the ACTION_DOWN_UP check pins the value that KeyEvent2's
        // two-argument form leaves after the tuple round trip.
        val sent = InputEvent().setLKeyEvent(KeyEvent2(InputType.EV_BTN, 23))
        val bytes = TSerializer(TTupleProtocol.Factory()).serialize(sent)
        val got = InputEvent()
        TDeserializer(TTupleProtocol.Factory()).deserialize(got, bytes)
        assertEquals(23, got.lKeyEvent.keyCode)
        assertEquals(KeyAction.ACTION_DOWN_UP, got.lKeyEvent.keyAction)
    }

    @Test
    fun whisperLinkDeviceKeepsItsRoutesThroughTheCompactProtocol() {
        val sent = Device2("Living room", "uuid-1", 1)
        sent.addRoute("inet", Route())
        sent.setExtProtocolVersion(2)
        // The write must come first: the read consumes from the same buffer what the write put
        // there, through a second protocol object.
        val buffer = TMemoryBuffer(64)
        sent.write(TCompactProtocol(buffer))
        val got = Device2()
        got.read(TCompactProtocol(buffer))
        assertEquals(sent, got)
        assertEquals(setOf("inet"), got.routes.keys)
    }
}
