/*
 * Serializes a Map through Externalizable. writeExternal writes a zero flags byte, the entry
 * count, then each key and value. readExternal reads them back in that order into a new map.
 * readResolve then hands back the map, so callers receive the Map rather than this wrapper.
 */
package unnamed

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

internal class SerializableMap(
    @JvmField var map: Map<*, *>
) : Externalizable {

    /**
     * Externalizable deserialization needs a no-arg constructor; readExternal replaces this empty
     * map.
     */
    constructor() : this(emptyMap<Any, Any>())

    private fun readResolve(): Any {
        return map
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }

        val size = input.readInt()
        if (size < 0)
            throw InvalidObjectException("Illegal size value: $size.")

        // If the stream repeats a key, the last value read wins.
        map = buildMap<Any?, Any?>(size) {
            repeat(size) {
                put(input.readObject(), input.readObject())
            }
        }
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for ((key, value) in map) {
            output.writeObject(key)
            output.writeObject(value)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
