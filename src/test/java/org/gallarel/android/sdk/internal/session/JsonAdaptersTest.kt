package org.gallarel.android.sdk.internal.session

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.api.pushrules.rest.PushCondition
import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.PushRuleJsonAdapter
import org.gallarel.android.sdk.api.session.room.model.message.VideoInfo
import org.gallarel.android.sdk.api.session.room.model.message.VideoInfoJsonAdapter
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContentJsonAdapter
import org.gallarel.android.sdk.internal.session.filter.FilterResponse
import org.gallarel.android.sdk.internal.session.filter.FilterResponseJsonAdapter
import org.gallarel.android.sdk.internal.session.room.state.SerializablePowerLevelsContent
import org.gallarel.android.sdk.internal.session.room.state.SerializablePowerLevelsContentJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun filterResponseRoundTrips() {
        val adapter = FilterResponseJsonAdapter(moshi)
        val response = adapter.fromJson("""{"filter_id":"f1","other":[1]}""")
        assertEquals(FilterResponse("f1"), response)
        assertEquals("""{"filter_id":"f1"}""", adapter.toJson(response))
    }

    @Test(expected = JsonDataException::class)
    fun aMissingRequiredFieldFails() {
        FilterResponseJsonAdapter(moshi).fromJson("{}")
    }

    @Test
    fun pushRuleRoundTripsWithItsConditions() {
        val adapter = PushRuleJsonAdapter(moshi)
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
        assertEquals(SerializablePowerLevelsContent(ban = 100, users = mapOf("@a:x" to 100)), content)
    }

    @Test
    fun anExplicitNullForANonNullFieldFails() {
        assertThrows(JsonDataException::class.java) {
            WidgetContentJsonAdapter(moshi).fromJson("""{"id":"w1","data":null}""")
        }
    }

    @Test
    fun videoInfoSizesDefaultToZeroAndRefuseNull() {
        val adapter = VideoInfoJsonAdapter(moshi)
        assertEquals(VideoInfo("video/mp4", duration = 3), adapter.fromJson("""{"mimetype":"video/mp4","duration":3}"""))
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"mimetype":"video/mp4","w":null}""") }
    }
}
