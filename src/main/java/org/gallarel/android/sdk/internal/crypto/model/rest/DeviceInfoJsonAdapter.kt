/*
 * Reads and writes DeviceInfo as a JSON object whose keys user_id, device_id, display_name,
 * last_seen_ts and last_seen_ip are all optional. The four string properties share one nullable
 * String adapter, and the timestamp uses a nullable Long adapter, both obtained from the supplied
 * Moshi. fromJson records in mask0 which keys it saw, then passes the values and the mask to a
 * reflected Kotlin default-arguments constructor that is cached in constructorRef after first use.
 * toJson writes all five names in a fixed order.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "device_id", "display_name",
            "last_seen_ts", "last_seen_ip")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * The boxed Long type gives an adapter that accepts JSON null, which matches the nullable
     * lastSeenTs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "lastSeenTs")

    @Volatile
    private var constructorRef: Constructor<DeviceInfo>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(DeviceInfo)"

    override fun fromJson(reader: JsonReader): DeviceInfo? {
        // Read once into a local so that the null check and the newInstance call use the same
        // reference.
        var constructorRef = this.constructorRef
        // Each property read clears its bit; bits left set make the constructor use the default value
        var mask0 = -1
        var userId: String? = null
        var deviceId: String? = null
        var displayName: String? = null
        var lastSeenTs: Long? = null
        var lastSeenIp: String? = null

        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }

            // Example: an object holding only device_id and last_seen_ts clears the 2 and 8 bits,
            // so mask0 goes from -1 to -3 to -11, and userId, displayName and lastSeenIp take
            // their defaults.
            when (reader.selectName(options)) {
                0 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A repeated key overwrites the earlier value, and its bit stays cleared.
                    lastSeenTs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Keys not in options are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return if (constructorRef == null) {
            // The arguments are the five property values in declaration order, then the mask, then
            // a null marker. Any change to DeviceInfo's properties must be mirrored both here and
            // in the newInstance call.
            constructorRef = DeviceInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<DeviceInfo>
            this.constructorRef = constructorRef
            constructorRef
        } else {
            constructorRef
        }.newInstance(
                userId,
                deviceId,
                displayName,
                lastSeenTs,
                lastSeenIp,
                mask0,
                null)
    }

    /**
     * A null value throws NullPointerException. Because every default is null, an explicit null
     * and an absent key read back as equal objects.
     */
    override fun toJson(writer: JsonWriter, value: DeviceInfo?): Unit =
            Objects.requireNonNull<DeviceInfo>(value, "value was null! Wrap in .nullSafe() to write nullable values.").let { value ->
                writer.beginObject()
                writer.name("user_id")
                nullableStringAdapter.toJson(writer, value.userId)
                writer.name("device_id")
                nullableStringAdapter.toJson(writer, value.deviceId)
                writer.name("display_name")
                nullableStringAdapter.toJson(writer, value.displayName)
                writer.name("last_seen_ts")
                nullableLongAdapter.toJson(writer, value.lastSeenTs)
                writer.name("last_seen_ip")
                nullableStringAdapter.toJson(writer, value.lastSeenIp)
                writer.endObject()
            }
}
