/*
 * Checks the BottomSheetSendStateItem_ model in two ways. Bound to a holder on its inflated
 * default layout, it shows its text and icon with the progress hidden. Its equals and hashCode
 * follow its attributes.
 */
package im.vector.app.core.epoxy.bottomsheet

import android.view.LayoutInflater
import android.view.View
import de.dvelop.communitychat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomSheetSendStateItemTest {

    /**
     * The cast brings the chained setters' result back to the model's own type.
     */
    private fun model(text: String) = BottomSheetSendStateItem_()
            .id("sendState")
            .showProgress(false)
            .text(text)
            .drawableStart(R.drawable.uicore_ic_error) as BottomSheetSendStateItem_

    @Test
    fun boundModelShowsItsTextAndStateIcon() {
        val model = model("Failed to send")
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(model.defaultLayout, null)
        val holder = model.createNewHolder() as BottomSheetSendStateItem.Holder
        // bindView finds the holder's views in the inflated layout, so it must run before
        // model.bind.
        holder.bindView(view)

        model.bind(holder)

        assertEquals("Failed to send", holder.text.text.toString())
        assertEquals(View.VISIBLE, holder.icon.visibility)
        assertEquals(View.GONE, holder.progress.visibility)
    }

    @Test
    fun modelsWithOtherAttributesDiffer() {
        assertEquals(model("Sent"), model("Sent"))
        assertEquals(model("Sent").hashCode(), model("Sent").hashCode())
        // The models differ only in text, so these checks show that text takes part in equality
        // and hashing.
        assertNotEquals(model("Sent"), model("Failed to send"))
        assertNotEquals(model("Sent").hashCode(), model("Failed to send").hashCode())
    }
}
