// Stand-in for the runtime's serde package: field descriptors and the format-neutral (de)serializer calls.
package aws.smithy.kotlin.runtime.serde

/**
 * This stub has only five kinds, while the runtime's SerialKind also covers lists, maps, blobs,
 * timestamps and more.
 */
enum class SerialKind { Boolean, Integer, Double, String, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    var index = -1
}

class SdkObjectDescriptor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        val fields = mutableListOf<SdkFieldDescriptor>()
        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit) = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface Serializer {
    fun beginStruct()
    fun endStruct()
    fun name(descriptor: SdkFieldDescriptor)
    fun field(descriptor: SdkFieldDescriptor, value: Any)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeDocument: (Serializer, T) -> Unit) {
    name(descriptor)
    serializeDocument(this, value)
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)
    fun findNextFieldIndex(): Int?
    fun beginList()
    fun hasNextElement(): Boolean
    fun skipValue()
    fun deserializeBoolean(): Boolean
    fun deserializeInt(): Int
    fun deserializeDouble(): Double
    fun deserializeString(): String
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}
