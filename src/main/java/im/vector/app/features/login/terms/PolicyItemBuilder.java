/*
 * Declares the chained setters for a checkable policy list row, so a caller can set its id,
 * layout, lifecycle listeners, checked state, title, subtitle and listeners in one expression;
 * PolicyItem_ implements each one and returns itself.
 */
package im.vector.app.features.login.terms;

import android.view.View;
import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PolicyItemBuilder {
  /**
   * Lets a grid layout give this row a span other than its default.
   */
  PolicyItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  PolicyItemBuilder id(long id);

  PolicyItemBuilder id(long id1, long id2);

  PolicyItemBuilder id(CharSequence id);

  PolicyItemBuilder id(CharSequence key, long id);

  PolicyItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The id overloads let a stable row id be built from numbers, character keys or a mix of both.
   */
  PolicyItemBuilder id(Number... ids);

  PolicyItemBuilder layout(int layoutRes);

  PolicyItemBuilder onBind(OnModelBoundListener<PolicyItem_, PolicyItem.Holder> listener);

  PolicyItemBuilder onUnbind(OnModelUnboundListener<PolicyItem_, PolicyItem.Holder> listener);

  PolicyItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PolicyItem_, PolicyItem.Holder> listener);

  PolicyItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PolicyItem_, PolicyItem.Holder> listener);

  PolicyItemBuilder checked(boolean checked);

  PolicyItemBuilder title(String title);

  PolicyItemBuilder subtitle(String subtitle);

  /**
   * Each listener comes in two forms: one that also receives the model and its holder, and a plain
   * Android view listener.
   */
  PolicyItemBuilder checkChangeListener(OnModelCheckedChangeListener<PolicyItem_, PolicyItem.Holder> checkChangeListener);

  PolicyItemBuilder checkChangeListener(CompoundButton.OnCheckedChangeListener checkChangeListener);

  PolicyItemBuilder clickListener(OnModelClickListener<PolicyItem_, PolicyItem.Holder> clickListener);

  PolicyItemBuilder clickListener(View.OnClickListener clickListener);
}
