/*
 * Reads and writes ToDeviceSyncResponse JSON through a Moshi adapter for List<Event>, using a
 * one-bit presence mask. A missing events key leaves bit 0 set, so the reflective defaults
 * constructor applies the property's default. The constructor is cached after its first lookup.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import org.gallarel.android.sdk.api.session.events.model.Event

class ToDeviceSyncResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ToDeviceSyncResponse>() {
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("events")

  private val nullableListOfEventAdapter: com.squareup.moshi.JsonAdapter<List<Event>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, Event::class.java),
      emptySet(), "events")

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<ToDeviceSyncResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ToDeviceSyncResponse)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): ToDeviceSyncResponse {
    var mask = -1
    var events: List<Event>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          events = nullableListOfEventAdapter.fromJson(reader)
          // 0xfffffffe.toInt() is -2, the same as 1.inv(), so only bit 0 is cleared.
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: java.lang.reflect.Constructor<ToDeviceSyncResponse> = this.constructorRef ?:
        ToDeviceSyncResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {"events":[]} the mask is -2 and events is an empty list, while {} keeps the mask at -1,
    // so events takes its default of null.
    return localConstructor.newInstance(events,
        mask,
        null)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ToDeviceSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when events is null, and the writer's serializeNulls setting
    // decides whether that pair is output.
    writer.name("events")
    nullableListOfEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }
}
