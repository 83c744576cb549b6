/*
 * Tests the generated Moshi adapters of the SDK models against the Moshi instance that the matrix
 * component provides. One test finds every adapter source file and builds each adapter by
 * reflection. The others parse sample JSON, compare it with expected models and write it back out.
 * They check that unknown fields are dropped and that absent fields take the model defaults. They
 * also check that a missing required field or an explicit null for a non-null field throws
 * JsonDataException.
 */
package org.gallarel.android.sdk.internal.session

import android.net.Uri
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.CipherSuite
import okhttp3.TlsVersion
import org.gallarel.android.sdk.api.MatrixConfiguration
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.PushRuleJsonAdapter
import org.gallarel.android.sdk.api.session.room.model.message.MessageNoticeContent
import org.gallarel.android.sdk.api.session.room.model.message.VideoInfo
import org.gallarel.android.sdk.api.session.room.model.message.VideoInfoJsonAdapter
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContentJsonAdapter
import org.gallarel.android.sdk.internal.di.DaggerMatrixComponent
import org.gallarel.android.sdk.internal.session.filter.FilterResponse
import org.gallarel.android.sdk.internal.session.filter.FilterResponseJsonAdapter
import org.gallarel.android.sdk.internal.session.room.state.SerializablePowerLevelsContent
import org.gallarel.android.sdk.internal.session.room.state.SerializablePowerLevelsContentJsonAdapter
import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JsonAdaptersTest {
    // The SDK's Moshi, as its matrix component builds it.
    private val moshi = DaggerMatrixComponent.factory()
            .create(RuntimeEnvironment.getApplication(), MatrixConfiguration()).moshi()

    @Test
    fun everyAdapterIsCreatedWithTheSdkMoshi() {
        // The path is relative to the working directory, so the test must run from the module
        // root.
        val sources = File("src/main/java")
        // A path such as a/b/FooJsonAdapter.kt becomes the class name a.b.FooJsonAdapter. This
        // only works while directories mirror packages.
        val names = sources.walk().filter { it.name.endsWith("JsonAdapter.kt") }
                .map { it.relativeTo(sources).path.removeSuffix(".kt").replace(File.separatorChar, '.') }.toList()
        // A floor on the count makes the test fail when the walk finds few or no files, instead of
        // passing with nothing checked.
        assertTrue(names.size >= 73)
        // Each adapter must have a public constructor that takes only a Moshi. Codegen adapters
        // look up their property adapters when they are built, so this also fails if the SDK's
        // Moshi lacks any of them.
        names.forEach { Class.forName(it).getConstructor(Moshi::class.java).newInstance(moshi) }
    }

    @Test
    fun modelsWithNestedTypesRoundTrip() {
        val sync = moshi.adapter(SyncResponse::class.java)
        // Parsing a nested sync body exercises the adapters of the nested types as well.
        val response = sync.fromJson("""{"next_batch":"s2","to_device":{"events":[{"type":"m.room_key"}]},
            "rooms":{"join":{"!r:x":{"timeline":{"events":[{"type":"m.room.message"}],"limited":true}}}}}""")
        // The written form adds empty invite and leave maps that the input lacked. Those fields
        // therefore have non-null defaults, and the defaults are written out.
        assertEquals("""{"next_batch":"s2","to_device":{"events":[{"type":"m.room_key"}]},"rooms":{"join":{"!r:x":""" +
                """{"timeline":{"events":[{"type":"m.room.message"}],"limited":true}}},"invite":{},"leave":{}}}""",
                sync.toJson(response))

        val notice = moshi.adapter(MessageNoticeContent::class.java)
        val content = notice.fromJson("""{"msgtype":"m.notice","body":"hi","m.relates_to":{"rel_type":"m.replace"}}""")
        // The rel_type inside m.relates_to is not kept, so the relation is written back as an
        // empty object.
        assertEquals("""{"msgtype":"m.notice","body":"hi","m.relates_to":{}}""", notice.toJson(content))

        val configs = moshi.adapter(HomeServerConnectionConfig::class.java)
        val config = configs.fromJson("""{"homeServerUri":"https://hs.example.org/","tlsVersions":["TLS_1_2"],
            "tlsCipherSuites":["TLS_AES_128_GCM_SHA256"]}""")
        // The JSON string lists come back as TlsVersion and CipherSuite values, and the URI string
        // comes back as a parsed Uri.
        val expected = HomeServerConnectionConfig(Uri.parse("https://hs.example.org/"), tlsVersions = listOf(TlsVersion.TLS_1_2),
                tlsCipherSuites = listOf(CipherSuite.TLS_AES_128_GCM_SHA256))
        assertEquals(expected, config)
        // Writing and then reading again must give an equal config, which shows the enum and Uri
        // conversions work in both directions.
        assertEquals(expected, configs.fromJson(configs.toJson(config)))
    }

    @Test
    fun filterResponseRoundTrips() {
        val adapter = FilterResponseJsonAdapter(moshi)
        // The unknown other field is skipped on read and is absent on write.
        val response = adapter.fromJson("""{"filter_id":"f1","other":[1]}""")
        assertEquals(FilterResponse("f1"), response)
        assertEquals("""{"filter_id":"f1"}""", adapter.toJson(response))
    }

    @Test(expected = JsonDataException::class)
    fun aMissingRequiredFieldFails() {
        // filter_id has no default, so an empty object throws instead of producing a model.
        FilterResponseJsonAdapter(moshi).fromJson("{}")
    }

    @Test
    fun pushRuleRoundTripsWithItsConditions() {
        val adapter = PushRuleJsonAdapter(moshi)
        // All four condition fields, including is, must survive both parsing and a full round
        // trip.
        val rule = adapter.fromJson("""{"actions":["notify"],"default":true,"enabled":false,
            "rule_id":".m.rule.contains_user_name","conditions":[{"kind":"event_match","key":"content.body",
            "pattern":"alice","is":"==2"}]}""")
        val expected = PushRule(listOf("notify"), true, false, ".m.rule.contains_user_name",
                listOf(PushCondition("event_match", "content.body", "alice", "==2")))
        assertEquals(expected, rule)
        assertEquals(expected, adapter.fromJson(adapter.toJson(rule)))
    }

    @Test
    fun absentFieldsTakeTheModelDefaultsThroughTheDefaultsConstructor() {
        val content = SerializablePowerLevelsContentJsonAdapter(moshi)
                .fromJson("""{"ban":100,"users":{"@a:x":100}}""")
        // Only ban and users are given. Equality with a model built from those two arguments shows
        // that every other field took its constructor default.
        assertEquals(SerializablePowerLevelsContent(ban = 100, users = mapOf("@a:x" to 100)), content)
    }

    @Test
    fun anExplicitNullForANonNullFieldFails() {
        assertThrows(JsonDataException::class.java) {
            // data is non-null in the model, so an explicit null throws instead of falling back to
            // a default.
            WidgetContentJsonAdapter(moshi).fromJson("""{"id":"w1","data":null}""")
        }
    }

    @Test
    fun videoInfoSizesDefaultToZeroAndRefuseNull() {
        val adapter = VideoInfoJsonAdapter(moshi)
        // Sizes absent from the JSON come out as the model's defaults, equal to a VideoInfo built
        // from only mimetype and duration.
        assertEquals(VideoInfo("video/mp4", duration = 3), adapter.fromJson("""{"mimetype":"video/mp4","duration":3}"""))
        // An explicit null for w throws, even though an absent w is accepted.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"mimetype":"video/mp4","w":null}""") }
    }
}
