/*
 * Converts JavascriptResponse to and from JSON using Moshi. fromJson matches each key against a
 * fixed list of names and passes its value to a per-type adapter. It records which keys were seen
 * in a bit mask, then builds the object through the Kotlin defaults constructor, which it finds by
 * reflection and caches. toJson writes all three properties in a fixed order.
 */
package im.vector.app.features.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.api.auth.data.Credentials
import java.lang.reflect.Constructor

internal class JavascriptResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JavascriptResponse>() {
  /**
   * The index order here must match the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "response",
      "credentials")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableCredentialsAdapter: JsonAdapter<Credentials?> =
      moshi.adapter(Credentials::class.java, emptySet(), "credentials")

  @Volatile
  private var constructorRef: Constructor<JavascriptResponse>? = null

  override fun fromJson(reader: JsonReader): JavascriptResponse {
    var action: String? = null
    var response: String? = null
    var credentials: Credentials? = null
    // With all bits set, every parameter takes its default. Each matched key clears its own bit:
    // for example, only "response" gives -3, so action and credentials keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          response = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          credentials = nullableCredentialsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reads the volatile field once so that the null check and the later use see the same value.
    val localConstructorRef = constructorRef
    val localConstructor =
        localConstructorRef
            ?: JavascriptResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Credentials::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the defaults constructor's marker parameter.
    return localConstructor.newInstance(action, response, credentials, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: JavascriptResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("response")
    nullableStringAdapter.toJson(writer, value.response)
    writer.name("credentials")
    nullableCredentialsAdapter.toJson(writer, value.credentials)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"JavascriptResponse"})"
}
