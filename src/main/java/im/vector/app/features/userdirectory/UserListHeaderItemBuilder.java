/*
 * Declares the chained setters for a UserListHeaderItem model. Each returns the builder, so calls
 * can be strung together, as the controller does with id, then header, then addTo. Besides the
 * header text, it lets a caller set the model's id from longs or text keys, its layout and its
 * span size in a grid. It also sets listeners for binding, unbinding and visibility changes, each
 * typed to the header model and its holder.
 */
package im.vector.app.features.userdirectory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for models of type UserListHeaderItem.
 */
public interface UserListHeaderItemBuilder {
  UserListHeaderItemBuilder header(String header);

  UserListHeaderItemBuilder onBind(OnModelBoundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener);

  UserListHeaderItemBuilder onUnbind(OnModelUnboundListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener);

  UserListHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener);

  UserListHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UserListHeaderItem_, UserListHeaderItem.Holder> listener);

  UserListHeaderItemBuilder id(long id);

  UserListHeaderItemBuilder id(long id1, long id2);

  UserListHeaderItemBuilder layout(int layoutRes);

  UserListHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The controller uses this form with a single key, such as knownHeader or directoryHeader.
   */
  UserListHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  UserListHeaderItemBuilder id(CharSequence key, long id);

}

