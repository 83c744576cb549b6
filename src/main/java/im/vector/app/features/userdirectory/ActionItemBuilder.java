package im.vector.app.features.userdirectory;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for models of type ActionItem.
 */
public interface ActionItemBuilder {
  /**
   * @param iconRes Action icon.
   */
  ActionItemBuilder actionIconRes(@Nullable Integer iconRes);

  /**
   * @param color Text color.
   */
  ActionItemBuilder color(@ColorInt int color);

  /**
   * @param iconColor Icon color.
   */
  ActionItemBuilder iconColor(@ColorInt int iconColor);

  /**
   * @param listener Called when the model is bound to a view.
   */
  ActionItemBuilder onBind(OnModelBoundListener<ActionItem_, ActionItem.Holder> listener);

  /**
   * @param listener Called when the model is unbound from a view.
   */
  ActionItemBuilder onUnbind(OnModelUnboundListener<ActionItem_, ActionItem.Holder> listener);

  /**
   * @param listener Called when the visibility of the model's view changes.
   */
  ActionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionItem_, ActionItem.Holder> listener);

  /**
   * @param listener Called when the visibility state of the model's view changes.
   */
  ActionItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionItem_, ActionItem.Holder> listener);

  /**
   * @param listener Click listener.
   */
  ActionItemBuilder clickAction(OnModelClickListener<ActionItem_, ActionItem.Holder> listener);

  /**
   * @param clickAction Click listener.
   */
  ActionItemBuilder clickAction(View.OnClickListener clickAction);

  /**
   * @param title Action title.
   */
  ActionItemBuilder title(CharSequence title);

  /**
   * @param layoutRes Layout resource id to be used to create and bind an EpoxyHolder for this model.
   */
  ActionItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a numeric id for this model.
   */
  ActionItemBuilder id(long id);

  /**
   * Sets a string based id for this model.
   */
  ActionItemBuilder id(@Nullable CharSequence key);

  /**
   * Sets an id for this model built from several numbers.
   */
  ActionItemBuilder id(@Nullable Number... ids);

  /**
   * Sets an id for this model built from a key and a number.
   */
  ActionItemBuilder id(@Nullable CharSequence key, long id);

  /**
   * Sets an id for this model built from several keys.
   */
  ActionItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Sets an id for this model built from two numbers.
   */
  ActionItemBuilder id(long id1, long id2);

  /**
   * Set this on a model before it is added to adapter to override default span size lookup
   * and use a custom one. This is not needed if you are already using a GridLayoutManager
   * and have set {@link GridLayoutManager#setSpanSizeLookup(GridLayoutManager.SpanSizeLookup)} with an
   * implementation of {@link EpoxyModel#getSpanSize(int, int, int)}
   *
   */
  ActionItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
