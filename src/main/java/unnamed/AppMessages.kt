package unnamed

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Internal
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

// The messages between the phone and the app (src/main/proto/app.proto), read and written with
// protobuf-java's coded streams. Each frame on the control connection is one length-delimited message.

/** Media keys as the phone numbers them. */
enum class MediaKeyCode(private val number: Int) : Internal.EnumLite {
    VOLUME_MUTE(0), VOLUME_UP(1), VOLUME_DOWN(2), MEDIA_NEXT_TRACK(3), MEDIA_PREV_TRACK(4),
    MEDIA_STOP(7), MEDIA_PLAY_PAUSE(8), UNRECOGNIZED(-1);

    override fun getNumber(): Int = if (this == UNRECOGNIZED) throw IllegalArgumentException("Can't get the number of an unknown enum value.") else number
}

/** Why the phone stopped the stream. */
enum class StopReason(private val number: Int) : Internal.EnumLite {
    USER_REQUESTED(0), NEED_PREMIUM_FOR_MULTI(1), NEED_PREMIUM_FOR_UNLIMITED_DURATION(2), UNRECOGNIZED(-1);

    override fun getNumber(): Int = if (this == UNRECOGNIZED) throw IllegalArgumentException("Can't get the number of an unknown enum value.") else number
}

/** message MediaKeyMessage { MediaKeyCode key = 1; } */
class MediaKeyMessage(@JvmField val keyCode: Int) {
    fun toBuilder() = MediaKeyBuilder().also { it.key = keyCode }

    fun toByteArray(): ByteArray = encode { if (keyCode != 0) it.writeEnum(1, keyCode) }

    override fun equals(other: Any?) = other is MediaKeyMessage && other.keyCode == keyCode
    override fun hashCode() = keyCode
    override fun toString() = "MediaKeyMessage(key=$keyCode)"

    companion object {
        @JvmField val DEFAULT_INSTANCE = MediaKeyMessage(0)

        fun parse(bytes: ByteArray): MediaKeyMessage {
            var key = 0
            read(bytes) { tag, input -> if (tag == 8) key = input.readEnum() else input.skipField(tag) }
            return MediaKeyMessage(key)
        }
    }
}

class MediaKeyBuilder {
    @JvmField var key = 0
    var changes = 0
        private set

    fun onChanged() {
        changes++
    }

    fun build() = MediaKeyMessage(key)
}

/** The holder of a nested message builder: here it keeps the message that was set. */
class NestedBuilder {
    var message: Any? = null
        private set

    fun setMessage(message: Any?): NestedBuilder {
        this.message = message
        return this
    }
}

/** message Message { oneof payload { MediaKeyMessage media_key = 4; } }: what the app sends to its key injector. */
class Message(@JvmField val payloadCase: Int, @JvmField val mediaKey: MediaKeyMessage?) {
    fun toBuilder() = MessageBuilder().also { it.payloadCase = payloadCase; it.mediaKey = mediaKey }

    fun toByteArray(): ByteArray = encode { if (payloadCase == 4) it.writeByteArray(4, mediaKey!!.toByteArray()) }

    override fun toString() = "Message(payloadCase=$payloadCase, mediaKey=$mediaKey)"

    companion object {
        @JvmField val DEFAULT_INSTANCE = Message(0, null)
    }
}

class MessageBuilder {
    @JvmField var payloadCase = 0
    @JvmField var mediaKey: MediaKeyMessage? = null
    @JvmField var mediaKeyBuilder: NestedBuilder? = null

    fun onChanged() {}

    fun build(): Message {
        val key = mediaKeyBuilder?.message as MediaKeyMessage? ?: mediaKey
        return Message(payloadCase, key)
    }
}

/** message Command { MediaKeyMessage media_key = 1; }: a command from the phone. */
class Command(private val mediaKey: MediaKeyMessage?) {
    fun hasMediaKey() = mediaKey != null
    fun getMediaKey() = mediaKey ?: MediaKeyMessage.DEFAULT_INSTANCE
}

class CommandRequest(@JvmField val command: Command)

/** message StopCause { StopReason code = 1; } */
class StopCause(@JvmField val code: Int)

/** message StopEvent { StopCause reason = 1; }: the phone stopped the stream. */
class StopEvent(private val reason: StopCause?) {
    fun hasReason() = reason != null
    fun getReason() = reason ?: StopCause(0)
}

/** message LinkReport { bool unmetered = 1; }: the phone's network changed. */
class LinkReport(@JvmField val unmetered: Boolean)

/** What the phone sends: message PhoneMessage { oneof body { string hello = 1; Command command = 2; StopEvent stop = 3; LinkReport link = 4; AudioData audio = 5; } } */
sealed class PhoneMessage {
    class Hello(@JvmField val name: String) : PhoneMessage()
    class CommandBody(@JvmField val command: Command) : PhoneMessage()
    class Stop(@JvmField val event: StopEvent) : PhoneMessage()
    class Link(@JvmField val report: LinkReport) : PhoneMessage()

    /** message AudioData { int32 sample_rate = 1; int32 channels = 2; bytes pcm = 3; }: the phone's 16-bit PCM. */
    class Audio(@JvmField val sampleRate: Int, @JvmField val channels: Int, @JvmField val pcm: ByteArray) : PhoneMessage()
}

/** Frames of the control connection, both ways. */
object PhoneWire {
    @JvmStatic fun hello(name: String) = encode { it.writeString(1, name) }

    @JvmStatic fun mediaKey(code: Int) = encode {
        it.writeByteArray(2, encode { c -> c.writeByteArray(1, MediaKeyMessage(code).toByteArray()) })
    }

    @JvmStatic fun stop(reason: Int) = encode {
        it.writeByteArray(3, encode { s -> s.writeByteArray(1, encode { r -> if (reason != 0) r.writeEnum(1, reason) }) })
    }

    @JvmStatic fun link(unmetered: Boolean) = encode { it.writeByteArray(4, encode { l -> l.writeBool(1, unmetered) }) }

    @JvmStatic fun audio(sampleRate: Int, channels: Int, pcm: ByteArray) = encode {
        it.writeByteArray(5, encode { a -> a.writeInt32(1, sampleRate); a.writeInt32(2, channels); a.writeByteArray(3, pcm) })
    }

    /** Reads what the phone sent; null for a body this app does not know. */
    @JvmStatic fun readPhoneMessage(bytes: ByteArray): PhoneMessage? {
        var result: PhoneMessage? = null
        read(bytes) { tag, input ->
            when (tag) {
                10 -> result = PhoneMessage.Hello(input.readString())
                18 -> {
                    var key: MediaKeyMessage? = null
                    read(input.readByteArray()) { t, i -> if (t == 10) key = MediaKeyMessage.parse(i.readByteArray()) else i.skipField(t) }
                    result = PhoneMessage.CommandBody(Command(key))
                }
                26 -> {
                    var cause: StopCause? = null
                    read(input.readByteArray()) { t, i ->
                        if (t == 10) {
                            var code = 0
                            read(i.readByteArray()) { t2, i2 -> if (t2 == 8) code = i2.readEnum() else i2.skipField(t2) }
                            cause = StopCause(code)
                        } else i.skipField(t)
                    }
                    result = PhoneMessage.Stop(StopEvent(cause))
                }
                34 -> {
                    var unmetered = false
                    read(input.readByteArray()) { t, i -> if (t == 8) unmetered = i.readBool() else i.skipField(t) }
                    result = PhoneMessage.Link(LinkReport(unmetered))
                }
                42 -> {
                    var rate = 0
                    var channels = 0
                    var pcm = ByteArray(0)
                    read(input.readByteArray()) { t, i ->
                        when (t) {
                            8 -> rate = i.readInt32()
                            16 -> channels = i.readInt32()
                            26 -> pcm = i.readByteArray()
                            else -> i.skipField(t)
                        }
                    }
                    result = PhoneMessage.Audio(rate, channels, pcm)
                }
                else -> input.skipField(tag)
            }
        }
        return result
    }

    /** What the app sends: message AppEvent { oneof body { StatusPayload status = 1; ResultPayload result = 2; } } */
    @JvmStatic fun event(event: Any): ByteArray = when (event) {
        is StatusEvent -> encode { it.writeByteArray(1, encode { p -> p.writeString(1, event.payload.value) }) }
        is ResultEvent -> encode { it.writeByteArray(2, encode { p -> p.writeString(1, event.payload.value) }) }
        else -> throw IllegalArgumentException("Not an event for the phone: $event")
    }

    /** Reads an app event on the phone's side: StatusEvent or ResultEvent. */
    @JvmStatic fun readEvent(bytes: ByteArray): Any? {
        var result: Any? = null
        read(bytes) { tag, input ->
            if (tag == 10 || tag == 18) {
                var value = ""
                read(input.readByteArray()) { t, i -> if (t == 10) value = i.readString() else i.skipField(t) }
                result = if (tag == 10) StatusEvent(StatusPayload(value)) else ResultEvent(ResultPayload(value))
            } else input.skipField(tag)
        }
        return result
    }

    @JvmStatic fun writeFrame(out: OutputStream, frame: ByteArray) {
        val coded = CodedOutputStream.newInstance(out)
        coded.writeUInt32NoTag(frame.size)
        coded.writeRawBytes(frame)
        coded.flush()
        out.flush()
    }

    /** The next frame, or null at the end of the stream. */
    @JvmStatic fun readFrame(input: InputStream): ByteArray? {
        val first = input.read()
        if (first == -1) return null
        val size = CodedInputStream.readRawVarint32(first, input)
        return input.readNBytes(size).also { if (it.size < size) throw java.io.EOFException("Truncated frame") }
    }
}

private fun encode(body: (CodedOutputStream) -> Unit): ByteArray {
    val bytes = ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    body(out)
    out.flush()
    return bytes.toByteArray()
}

private fun read(bytes: ByteArray, field: (Int, CodedInputStream) -> Unit) {
    val input = CodedInputStream.newInstance(bytes)
    while (true) {
        val tag = input.readTag()
        if (tag == 0) return
        field(tag, input)
    }
}
