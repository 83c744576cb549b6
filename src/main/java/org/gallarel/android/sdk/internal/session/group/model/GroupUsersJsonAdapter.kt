/*
 * Converts GroupUsers to and from JSON with the keys total_user_count_estimate and chunk. It reads
 * fields into locals, marks in a bit mask whether the defaultable list was present, and builds the
 * result through a cached reflective defaults constructor. Elements of chunk are handled by
 * whatever adapter the Moshi instance supplies for GroupUser.
 */
package org.gallarel.android.sdk.internal.session.group.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupUsersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupUsers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_user_count_estimate",
      "chunk")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
      "totalUserCountEstimate")

  private val listOfGroupUserAdapter: JsonAdapter<List<GroupUser>> =
      moshi.adapter<List<GroupUser>>(Types.newParameterizedType(List::class.java, GroupUser::class.java),
      emptySet(), "users")

  @Volatile
  private var constructorRef: Constructor<GroupUsers>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("GroupUsers)")
  }

  override fun fromJson(reader: JsonReader): GroupUsers? {
    var totalUserCountEstimate: Int? = null
    var users: List<GroupUser>? = null
    // Only bit 1 is used, for users; totalUserCountEstimate has no default and is checked for
    // presence instead.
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
          // A JSON null throws here, while an absent key throws missingProperty when the object is
          // built.
          totalUserCountEstimate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalUserCountEstimate",
              "total_user_count_estimate", reader)
        }
        1 -> {
          users = listOfGroupUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users", "chunk",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = GroupUsers::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Example: for {"total_user_count_estimate": 5} mask0 stays -1, so users is passed as null and
    // replaced by its default; with chunk present mask0 becomes -3 and the parsed list is used.
    return localConstructor.newInstance(
        totalUserCountEstimate ?: throw Util.missingProperty("totalUserCountEstimate",
            "total_user_count_estimate", reader),
        users,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupUsers?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_user_count_estimate")
    intAdapter.toJson(writer, value.totalUserCountEstimate)
    writer.name("chunk")
    listOfGroupUserAdapter.toJson(writer, value.users)
    writer.endObject()
  }
}
