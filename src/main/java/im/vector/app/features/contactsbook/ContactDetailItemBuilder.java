/*
 * Declares the chaining setters for a contact detail list model. Every method returns the builder
 * itself, so the id, layout, listeners, matrixId, threePid and click action can be set in one
 * chained expression.
 */
package im.vector.app.features.contactsbook;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContactDetailItemBuilder {
  /**
   * The id overloads build the model's Epoxy identity from text, numbers or a mix of both; Epoxy
   * uses that id to match rows when comparing an old list with a new one.
   */
  ContactDetailItemBuilder id(CharSequence p1, long p2);

  ContactDetailItemBuilder id(CharSequence p1);

  ContactDetailItemBuilder id(Number... p1);

  ContactDetailItemBuilder id(CharSequence p1, CharSequence... p2);

  ContactDetailItemBuilder id(long p1);

  ContactDetailItemBuilder id(long p1, long p2);

  ContactDetailItemBuilder layout(int p1);

  /**
   * In ContactDetailItem_ each listener method keeps one slot, so a later call replaces the
   * earlier listener rather than adding another.
   */
  ContactDetailItemBuilder onBind(
      OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> p1);

  ContactDetailItemBuilder onUnbind(
      OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> p1);

  ContactDetailItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> p1);

  ContactDetailItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> p1);

  /**
   * Lets a grid layout ask the model how many columns it should span.
   */
  ContactDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p1);

  ContactDetailItemBuilder matrixId(String p1);

  /**
   * The click action is a Kotlin no-argument function returning Unit, so a Java caller must return
   * Unit.INSTANCE from it.
   */
  ContactDetailItemBuilder clickListener(Function0<Unit> p1);

  ContactDetailItemBuilder threePid(String p1);
}
