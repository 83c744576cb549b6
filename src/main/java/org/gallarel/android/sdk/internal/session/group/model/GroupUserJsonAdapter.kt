/*
 * Converts GroupUser objects to and from JSON objects with the keys display_name, user_id,
 * is_privileged, avatar_url and is_public, using field adapters obtained once from the Moshi
 * instance it is given. Reading walks the object key by key and records in a bit mask which
 * defaultable fields were present. It then builds the object through the Kotlin defaults
 * constructor, which it finds by reflection on first use and caches. Writing always emits the five
 * keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupUser>() {
  /**
   * Positions in this list are the indexes that selectName returns, so any change here must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "user_id",
      "is_privileged", "avatar_url", "is_public")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isPrivileged")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatarUrl")

  /**
   * Filled on the first read and reused after that; concurrent first reads may each do the lookup,
   * and every lookup resolves the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GroupUser>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GroupUser)")
  }

  override fun fromJson(reader: JsonReader): GroupUser? {
    var displayName: String? = null
    var userId: String? = null
    var isPrivileged: Boolean = false
    var avatarUrl: String? = null
    var isPublic: Boolean = false
    // All bits start set, meaning use the default, and each defaultable field clears its own bit
    // when read; bit 1 is never cleared, and userId is instead checked for presence when the
    // object is built.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here, unlike avatar_url.
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "display_name", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
              reader)
        }
        2 -> {
          isPrivileged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrivileged",
              "is_privileged", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // Null is accepted and still clears the bit, so an explicit null replaces the default.
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
              "is_public", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = GroupUser::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Example: with only user_id and is_public in the input, mask0 is -1 with bit 4 cleared, that
    // is -17, so the constructor uses defaults for displayName, isPrivileged and avatarUrl and
    // ignores the placeholder values passed for them; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(
        displayName,
        userId ?: throw Util.missingProperty("userId", "user_id", reader),
        isPrivileged,
        avatarUrl,
        isPublic,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupUser?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("is_privileged")
    booleanAdapter.toJson(writer, value.isPrivileged)
    writer.name("avatar_url")
    // Whether a null avatar_url appears in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("is_public")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.endObject()
  }
}
