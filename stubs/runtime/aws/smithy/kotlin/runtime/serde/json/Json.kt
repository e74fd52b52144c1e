// Stand-in for the runtime's JSON serde: one Gson stream per document, so nested documents share it.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName get() = traits.filterIsInstance<JsonSerialName>().single().name

class JsonSerializer : Serializer {
    private val out = StringWriter()
    private val writer = JsonWriter(out)
    override fun beginStruct() { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun name(descriptor: SdkFieldDescriptor) { writer.name(descriptor.serialName) }
    /**
     * Any value that is not a number or boolean is written as its toString text, whereas the
     * runtime has a separate typed call for each kind.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Any) {
        name(descriptor)
        when (value) {
            is Number -> writer.value(value)
            is Boolean -> writer.value(value)
            else -> writer.value(value.toString())
        }
    }
    fun toByteArray() = out.toString().toByteArray()
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        reader.beginObject()
        structs.addLast(descriptor)
    }
    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        return structs.last().fields.find { it.serialName == name }?.index ?: -1
    }
    override fun beginList() { reader.beginArray() }
    override fun hasNextElement() = reader.hasNext().also { if (!it) reader.endArray() }
    override fun skipValue() { reader.skipValue() }
    override fun deserializeBoolean() = reader.nextBoolean()
    override fun deserializeInt() = reader.nextInt()
    override fun deserializeDouble() = reader.nextDouble()
    override fun deserializeString(): String = reader.nextString()
}
