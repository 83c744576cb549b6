package im.vector.app.features.userdirectory;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder for models of type ContactDetailItem.
 */
public interface ContactDetailItemBuilder {
  /**
   * @param matrixId Contact Matrix id.
   */
  ContactDetailItemBuilder matrixId(String matrixId);

  /**
   * @param threePid ContactDetail like phone or mail.
   */
  ContactDetailItemBuilder threePid(String threePid);

  /**
   * @param listener Called when the model is bound to a view.
   */
  ContactDetailItemBuilder onBind(OnModelBoundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  /**
   * @param listener Called when the model is unbound from a view.
   */
  ContactDetailItemBuilder onUnbind(OnModelUnboundListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  /**
   * @param listener Called when the visibility of the model's view changes.
   */
  ContactDetailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  /**
   * @param listener Called when the visibility state of the model's view changes.
   */
  ContactDetailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContactDetailItem_, ContactDetailItem.Holder> listener);

  /**
   * @param clickListener Click listener.
   */
  ContactDetailItemBuilder clickListener(Function0<Unit> clickListener);

  /**
   * @param layoutRes Layout resource id to be used to create and bind an EpoxyHolder for this model.
   */
  ContactDetailItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a numeric id for this model.
   */
  ContactDetailItemBuilder id(long id);

  /**
   * Sets a string based id for this model.
   */
  ContactDetailItemBuilder id(@Nullable CharSequence key);

  /**
   * Sets an id for this model built from several numbers.
   */
  ContactDetailItemBuilder id(@Nullable Number... ids);

  /**
   * Sets an id for this model built from a key and a number.
   */
  ContactDetailItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets an id for this model built from several keys.
   */
  ContactDetailItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets an id for this model built from two numbers.
   */
  ContactDetailItemBuilder id(long id1, long id2);

  /**
   * Set this on a model before it is added to adapter to override default span size lookup
   * and use a custom one. This is not needed if you are already using a GridLayoutManager
   * and have set {@link GridLayoutManager#setSpanSizeLookup(GridLayoutManager.SpanSizeLookup)} with an
   * implementation of {@link EpoxyModel#getSpanSize(int, int, int)}
   *
   */
  ContactDetailItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
