/*
 * Activity-scoped state shared by the picker activity and its whole-list fragment. The adapter is
 * kept here so it survives recreation, and tab choices travel through moveToSection as section
 * indexes.
 */
package im.vector.app.features.reactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the picker and its whole list: the list's adapter, the section a tab asks for, and the picked emoji.
 */
class EmojiChooserViewModel : ViewModel() {

    var adapter: EmojiRecyclerAdapter? = null

    val moveToSection = MutableLiveData<Int>()
    val navigateEvent = MutableLiveData<String>()
}
