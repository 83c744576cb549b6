/*
 * Checks WidgetType.fromString: known strings resolve to the very same singleton objects, hence
 * assertSame, while an unknown string or null resolves to a Fallback value that is compared by
 * equality.
 */
package org.gallarel.android.sdk.api.session.widgets.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WidgetTypeTest {
    @Test
    fun knownTypesAreFoundByTheirPreferredString() {
        assertSame(WidgetType.Jitsi, WidgetType.fromString("customwidget"))
        assertSame(WidgetType.IntegrationManager, WidgetType.fromString("m.integration_manager"))
    }

    @Test
    fun unknownAndNullTypesFallBack() {
        assertEquals(WidgetType.Fallback("my.widget"), WidgetType.fromString("my.widget"))
        assertEquals(WidgetType.Fallback(""), WidgetType.fromString(null))
    }
}
