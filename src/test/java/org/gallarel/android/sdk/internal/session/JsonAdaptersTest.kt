package org.gallarel.android.sdk.internal.session

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.gallarel.android.sdk.internal.session.filter.FilterResponse
import org.gallarel.android.sdk.internal.session.filter.FilterResponseJsonAdapter
import org.junit.Assert.assertEquals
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
}
