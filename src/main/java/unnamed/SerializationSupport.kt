package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/** A release that the update check announces. */
@Serializable
data class UpdateInfo(val version: String, val url: String, val notes: String = "")

/** The serializer that UpdateInfoSerializerProvider serves. */
object UpdateInfoSerializer : KSerializer<UpdateInfo> by UpdateInfo.serializer()

/** A phone the desktop has paired with, kept between runs. */
@Serializable
data class PairedDevice(val name: String, val address: String, val lastSeen: Long = 0)

/** The serializer that PairedDeviceSerializerProvider serves. */
object PairedDeviceSerializer : KSerializer<PairedDevice> by PairedDevice.serializer()

/** A descriptor of a list-like type: one element kind, elements named by their index. */
abstract class ArrayDescriptorBase(@JvmField val elementDescriptor: SerialDescriptor, marker: Any?) : SerialDescriptor {
    abstract fun serialName(): String

    override val serialName: String get() = serialName()
    override val kind: SerialKind get() = StructureKind.LIST
    override val elementsCount: Int get() = 1

    override fun getElementName(index: Int): String = index.toString()

    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override fun equals(other: Any?): Boolean =
        other is ArrayDescriptorBase && elementDescriptor == other.elementDescriptor && serialName == other.serialName

    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}

/** A serializer of a pair-like value as a structure of a "key" and a "value" element. */
abstract class KeyValueSerializer(
    @JvmField val keySerializer: KSerializer<Any?>,
    @JvmField val valueSerializer: KSerializer<Any?>,
    marker: Any?
) : KSerializer<Any?> {
    abstract fun getKey(entry: Any?): Any?

    abstract fun getValue(entry: Any?): Any?

    abstract fun createEntry(key: Any?, value: Any?): Any?

    override fun serialize(encoder: Encoder, value: Any?) {
        val structured = encoder.beginStructure(descriptor)
        structured.encodeSerializableElement(descriptor, 0, keySerializer, getKey(value))
        structured.encodeSerializableElement(descriptor, 1, valueSerializer, getValue(value))
        structured.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any? = decoder.decodeStructure(descriptor) {
        var key: Any? = MISSING
        var value: Any? = MISSING
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = decodeSerializableElement(descriptor, 0, keySerializer)
                1 -> value = decodeSerializableElement(descriptor, 1, valueSerializer)
                else -> throw SerializationException("Invalid index: $index")
            }
        }
        if (key === MISSING) throw SerializationException("Element 'key' is missing")
        if (value === MISSING) throw SerializationException("Element 'value' is missing")
        createEntry(key, value)
    }

    private companion object {
        val MISSING = Any()
    }
}

/** The elements of a map entry's descriptor. */
class MapEntryDescriptorBuilder(private val keySerializer: KSerializer<*>, private val valueSerializer: KSerializer<*>) :
    Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("key", keySerializer.descriptor)
        builder.element("value", valueSerializer.descriptor)
    }
}

data class MapEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>

/** The descriptor of a primitive array type, e.g. kotlin.DoubleArray. */
class PrimitiveArrayDescriptor(element: SerialDescriptor) : ArrayDescriptorBase(element, null) {
    override fun serialName(): String = "${elementDescriptor.serialName}Array"
}

/** A growing primitive array that a deserializer fills. */
abstract class ArrayBuilderBase {
    abstract fun size(): Int

    abstract fun ensureCapacity(requiredCapacity: Int)

    /** The array of the elements added so far. */
    abstract fun build(): Any

    companion object {
        /** ensureCapacity; bit 1 of [mask] asks for room for one more element. */
        @JvmStatic
        fun ensureCapacityDefault(builder: ArrayBuilderBase, requiredCapacity: Int, mask: Int, marker: Any?) =
            builder.ensureCapacity(if (mask and 1 != 0) builder.size() + 1 else requiredCapacity)
    }
}

class DoubleArrayBuilder(bufferWithData: DoubleArray) : ArrayBuilderBase() {
    @JvmField var buffer: DoubleArray = bufferWithData
    @JvmField var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    override fun size(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun build(): Any = buffer.copyOf(position)
}
