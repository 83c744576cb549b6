/*
 * Converts DeleteDeviceParams to and from a JSON object whose only recognized key is "auth",
 * passing the nested value to the UserPasswordAuth adapter taken from the supplied Moshi. Reading
 * builds the object through the Kotlin default-arguments constructor, found by reflection on first
 * use and cached in constructorRef, together with a bit mask of the properties that were present.
 */
package org.gallarel.android.sdk.internal.crypto.model.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

internal class DeleteDeviceParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteDeviceParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("auth")

    private val nullableUserPasswordAuthAdapter: JsonAdapter<UserPasswordAuth?> = moshi.adapter(
            UserPasswordAuth::class.java, emptySet(), "userPasswordAuth")

    /**
     * Filled on the first fromJson call and marked volatile so other threads see the cached
     * constructor; concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteDeviceParams>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(DeleteDeviceParams)"

    override fun fromJson(reader: JsonReader): DeleteDeviceParams? {
        var constructorRef = this.constructorRef
        // Each property read clears its bit; bits left set make the constructor use the default value
        var mask0 = -1
        var userPasswordAuth: UserPasswordAuth? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userPasswordAuth = nullableUserPasswordAuthAdapter.fromJson(reader)
                    // An explicit "auth": null still clears bit 0, but the default is also null,
                    // so the result equals that of an absent key.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys and their values, nested or not, are dropped instead of failing
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return if (constructorRef == null) {
            // The parameter list must match the property types followed by the Int mask and the
            // marker, or getDeclaredConstructor throws NoSuchMethodException.
            constructorRef = DeleteDeviceParams::class.java.getDeclaredConstructor(
                    UserPasswordAuth::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<DeleteDeviceParams>
            this.constructorRef = constructorRef
            constructorRef
        } else {
            constructorRef
        }.newInstance(
                userPasswordAuth,
                mask0,
                null)
    }

    /**
     * A null value throws NullPointerException; callers that need null output wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeleteDeviceParams?): Unit =
            Objects.requireNonNull<DeleteDeviceParams>(value, "value was null! Wrap in .nullSafe() to write nullable values.").let { value ->
                writer.beginObject()
                writer.name("auth")
                nullableUserPasswordAuthAdapter.toJson(writer, value.userPasswordAuth)
                writer.endObject()
            }
}
