/*
 * Converts sync response JSON objects to and from SyncResponse by passing each of eight known keys
 * to a Moshi adapter for that field's type. Reading records which keys were present in an int
 * bitmask. It then builds the object through SyncResponse's reflective defaults constructor, so
 * any absent key gets the class's declared default. The constructor lookup is cached in a shared
 * field after the first read, and writing emits all eight keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync
import java.lang.reflect.Constructor

internal class SyncResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyncResponse>() {
  /**
   * The order matters: selectName returns a name's index in this list, and fromJson's branches 0
   * to 7 and the mask bit for each key follow that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_data", "next_batch",
      "presence", "to_device", "rooms", "device_lists", "device_one_time_keys_count",
      "groups")

  private val nullableUserAccountDataSyncAdapter: JsonAdapter<UserAccountDataSync?> = moshi.adapter(UserAccountDataSync::class.java,
      emptySet(), "accountData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextBatch")

  private val nullablePresenceSyncResponseAdapter: JsonAdapter<PresenceSyncResponse?> =
      moshi.adapter(PresenceSyncResponse::class.java, emptySet(), "presence")

  private val nullableToDeviceSyncResponseAdapter: JsonAdapter<ToDeviceSyncResponse?> =
      moshi.adapter(ToDeviceSyncResponse::class.java, emptySet(), "toDevice")

  private val nullableRoomsSyncResponseAdapter: JsonAdapter<RoomsSyncResponse?> =
      moshi.adapter(RoomsSyncResponse::class.java, emptySet(), "rooms")

  private val nullableDeviceListResponseAdapter: JsonAdapter<DeviceListResponse?> =
      moshi.adapter(DeviceListResponse::class.java, emptySet(), "deviceLists")

  private val nullableDeviceOneTimeKeysCountSyncResponseAdapter: JsonAdapter<DeviceOneTimeKeysCountSyncResponse?> =
      moshi.adapter(DeviceOneTimeKeysCountSyncResponse::class.java, emptySet(),
          "deviceOneTimeKeysCount")

  private val nullableGroupsSyncResponseAdapter: JsonAdapter<GroupsSyncResponse?> = moshi.adapter(GroupsSyncResponse::class.java,
      emptySet(), "groups")

  /**
   * Keeps the constructor once it is found, so the reflective lookup runs only on the first read;
   * volatile makes the stored value visible across threads, and threads that race on first use may
   * each look it up and store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<SyncResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SyncResponse)"

  override fun fromJson(reader: JsonReader): SyncResponse {
    // Starts with all bits set, and each branch clears bit i for option i. A bit still set tells
    // the defaults constructor to use that parameter's default: an object with only next_batch and
    // rooms clears 0x2 and 0x10, leaving 0xFFFFFFED, so the other six take defaults.
    var mask = -1
    var accountData: UserAccountDataSync? = null
    var nextBatch: String? = null
    var presence: PresenceSyncResponse? = null
    var toDevice: ToDeviceSyncResponse? = null
    var rooms: RoomsSyncResponse? = null
    var deviceLists: DeviceListResponse? = null
    var deviceOneTimeKeysCount: DeviceOneTimeKeysCountSyncResponse? = null
    var groups: GroupsSyncResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value; an explicit JSON null still
      // clears the bit, so that property gets null rather than its default.
      when (reader.selectName(options)) {
        0 -> {
          accountData = nullableUserAccountDataSyncAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          nextBatch = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          presence = nullablePresenceSyncResponseAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          toDevice = nullableToDeviceSyncResponseAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          rooms = nullableRoomsSyncResponseAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          deviceLists = nullableDeviceListResponseAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          deviceOneTimeKeysCount = nullableDeviceOneTimeKeysCountSyncResponseAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          groups = nullableGroupsSyncResponseAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next hasNext/selectName would
          // land on the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup is for the constructor that takes the eight properties, then the int mask, then
    // Kotlin's DefaultConstructorMarker, whose class Moshi's Util supplies.
    val localConstructor: Constructor<SyncResponse> = this.constructorRef ?:
          SyncResponse::class.java.getDeclaredConstructor(UserAccountDataSync::class.java,
          String::class.java, PresenceSyncResponse::class.java, ToDeviceSyncResponse::class.java,
          RoomsSyncResponse::class.java, DeviceListResponse::class.java,
          DeviceOneTimeKeysCountSyncResponse::class.java, GroupsSyncResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and the mask decides which of the eight passed
    // values are replaced by defaults.
    return localConstructor.newInstance(accountData,
        nextBatch,
        presence,
        toDevice,
        rooms,
        deviceLists,
        deviceOneTimeKeysCount,
        groups,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: SyncResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether such a pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("account_data")
    nullableUserAccountDataSyncAdapter.toJson(writer, value.accountData)
    writer.name("next_batch")
    nullableStringAdapter.toJson(writer, value.nextBatch)
    writer.name("presence")
    nullablePresenceSyncResponseAdapter.toJson(writer, value.presence)
    writer.name("to_device")
    nullableToDeviceSyncResponseAdapter.toJson(writer, value.toDevice)
    writer.name("rooms")
    nullableRoomsSyncResponseAdapter.toJson(writer, value.rooms)
    writer.name("device_lists")
    nullableDeviceListResponseAdapter.toJson(writer, value.deviceLists)
    writer.name("device_one_time_keys_count")
    nullableDeviceOneTimeKeysCountSyncResponseAdapter.toJson(writer, value.deviceOneTimeKeysCount)
    writer.name("groups")
    nullableGroupsSyncResponseAdapter.toJson(writer, value.groups)
    writer.endObject()
  }
}
