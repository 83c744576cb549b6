/*
 * Extends GenericItem with value equality, hashing, a readable string and chainable setters for an
 * Epoxy RecyclerView model. Each property setter calls onMutation() before writing its field and
 * then returns the model, so calls can be chained. The id, layout, span and show/hide overrides
 * pass through to the base class but return this as GenericItem_, keeping the concrete type for
 * chaining. equals and hashCode compare the displayed properties, which lets Epoxy tell whether a
 * rebuilt model differs from the previous one; reset puts every property back to its starting
 * value.
 */
package im.vector.app.core.ui.list

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import de.dvelop.communitychat.R

/**
 * Generated file to augment the class im.vector.app.core.ui.list.GenericItem
 */
open class GenericItem_ : GenericItem(),
  GeneratedModel<GenericItem.Holder>, GenericItemBuilder {

  /**
   * Used when layout(layoutRes) has not set another layout.
   */
  public override fun getDefaultLayout(): Int = R.layout.item_generic_list

  public override fun createNewHolder(): GenericItem.Holder = GenericItem.Holder()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GenericItem_) return false
    // The base comparison runs first, so any difference there makes the models unequal before the
    // properties are checked.
    if (!super.equals(other)) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (style != other.style) return false
    if (endIconResourceId != other.endIconResourceId) return false
    if (titleIconResourceId != other.titleIconResourceId) return false
    if (hasIndeterminateProcess != other.hasIndeterminateProcess) return false
    // Two nulls count as equal, and a null on one side only counts as different; otherwise the
    // actions are compared with equals.
    if (if (buttonAction == null) other.buttonAction != null else buttonAction != other.buttonAction) return false
    if (if (destructiveButtonAction == null) other.destructiveButtonAction != null else destructiveButtonAction != other.destructiveButtonAction) return false
    if (if (itemClickAction == null) other.itemClickAction != null else itemClickAction != other.itemClickAction) return false
    return true
  }

  /**
   * Each property is folded in with a multiplier of 31, with null counting as 0 and the boolean as
   * 1 or 0. For example, if super.hashCode() is 1, the four empty slots raise the result to 31^4 =
   * 923521 before title is added.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode()
    // four empty listener slots, each contributing 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + 0
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (style?.hashCode() ?: 0)
    result = 31 * result + endIconResourceId
    result = 31 * result + titleIconResourceId
    result = 31 * result + (if (hasIndeterminateProcess) 1 else 0)
    result = 31 * result + (buttonAction?.hashCode() ?: 0)
    result = 31 * result + (destructiveButtonAction?.hashCode() ?: 0)
    result = 31 * result + (itemClickAction?.hashCode() ?: 0)
    return result
  }

  /**
   * The base model's own string is appended after the closing brace.
   */
  override fun toString(): String =
          "GenericItem_{" +
          "title=" + title +
          ", description=" + description +
          ", style=" + style +
          ", endIconResourceId=" + endIconResourceId +
          ", titleIconResourceId=" + titleIconResourceId +
          ", hasIndeterminateProcess=" + hasIndeterminateProcess +
          ", buttonAction=" + buttonAction +
          ", destructiveButtonAction=" + destructiveButtonAction +
          ", itemClickAction=" + itemClickAction +
          "}" +
          super.toString()

  public override fun unbind(holder: GenericItem.Holder) {
    super.unbind(holder)
  }

  /**
   * Pass-through hooks with no extra work beyond the base class.
   */
  public override fun onVisibilityStateChanged(
    visibilityState: Int,
    holder: GenericItem.Holder
  ) {
    super.onVisibilityStateChanged(visibilityState, holder)
  }

  public override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    holder: GenericItem.Holder
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder)
  }

  public override fun id(vararg ids: kotlin.Number): GenericItem_ {
    super.id(*ids)
    return this
  }

  /**
   * Setters return GenericItemBuilder rather than GenericItem_, so a chain that starts with a
   * setter continues through the builder interface.
   */
  override fun title(title: String?): GenericItemBuilder {
    onMutation()
    this.title = title
    return this
  }

  override fun description(description: CharSequence?): GenericItemBuilder {
    onMutation()
    this.description = description
    return this
  }

  override fun style(style: GenericItem.STYLE): GenericItemBuilder {
    onMutation()
    this.style = style
    return this
  }

  override fun endIconResourceId(endIconResourceId: Int): GenericItemBuilder {
    onMutation()
    this.endIconResourceId = endIconResourceId
    return this
  }

  override fun titleIconResourceId(titleIconResourceId: Int): GenericItemBuilder {
    onMutation()
    this.titleIconResourceId = titleIconResourceId
    return this
  }

  override fun hasIndeterminateProcess(hasIndeterminateProcess: Boolean): GenericItemBuilder {
    onMutation()
    this.hasIndeterminateProcess = hasIndeterminateProcess
    return this
  }

  /**
   * The three action fields are cleared here too, although this class has no setters for them.
   * super.reset() runs last, after every property has been cleared.
   */
  override fun reset(): GenericItem_ {
    this.title = null
    this.description = null
    // style is not nullable, so it goes back to the value a fresh model starts with
    this.style = GenericItem_().style
    // Zero here means no icon resource is set.
    this.endIconResourceId = 0
    this.titleIconResourceId = 0
    this.hasIndeterminateProcess = false
    this.buttonAction = null
    this.destructiveButtonAction = null
    this.itemClickAction = null
    super.reset()
    return this
  }

  /**
   * No work is done before or after binding; the holder is filled by GenericItem.
   */
  override fun handlePreBind(eph: EpoxyViewHolder, h: GenericItem.Holder, position: Int) {
  }

  override fun handlePostBind(h: GenericItem.Holder, position: Int) {
  }

  override fun id(id: Long): GenericItem_ {
    super.id(id)
    return this
  }

  override fun id(id1: Long, id2: Long): GenericItem_ {
    super.id(id1, id2)
    return this
  }

  /**
   * The first key and any further keys are all forwarded, and a null key is passed on unchanged.
   */
  override fun id(key: CharSequence?,
      vararg otherKeys: CharSequence?): GenericItem_ {
    super.id(key, *otherKeys)
    return this
  }

  override fun id(key: CharSequence?, id: Long): GenericItem_ {
    super.id(key, id)
    return this
  }

  override fun id(id: CharSequence?): GenericItem_ {
    super.id(id)
    return this
  }

  /**
   * Overrides the layout returned by getDefaultLayout for this model only.
   */
  override fun layout(layoutRes: Int): GenericItem_ {
    super.layout(layoutRes)
    return this
  }

  override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): GenericItem_ {
    super.spanSizeOverride(spanSizeCallback)
    return this
  }

  override fun show(): GenericItem_ {
    super.show()
    return this
  }

  override fun show(show: Boolean): GenericItem_ {
    super.show(show)
    return this
  }

  /**
   * Returns this, so the model can still be chained after it is hidden.
   */
  override fun hide(): GenericItem_ {
    super.hide()
    return this
  }
}
