/*
 * Declares the chained setter surface for the LoginErrorWithRetryItem_ model. Text and a
 * no-argument callback form its content, alongside id, layout, span size and lifecycle listener
 * setters. Each setter returns the builder so calls chain.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public interface LoginErrorWithRetryItemBuilder {

  LoginErrorWithRetryItemBuilder text(String text);

  LoginErrorWithRetryItemBuilder listener(Function0<Unit> listener);

  // Lifecycle listeners are typed on LoginErrorWithRetryItem_ and its Holder, so callbacks receive
  // that concrete model rather than a base model type.
  LoginErrorWithRetryItemBuilder onBind(OnModelBoundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onUnbind(OnModelUnboundListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginErrorWithRetryItem_, LoginErrorWithRetryItem.Holder> listener);

  LoginErrorWithRetryItemBuilder id(long id);

  LoginErrorWithRetryItemBuilder id(long id1, long id2);

  LoginErrorWithRetryItemBuilder id(CharSequence key);

  LoginErrorWithRetryItemBuilder id(CharSequence key, long id);

  LoginErrorWithRetryItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginErrorWithRetryItemBuilder id(Number... ids);

  LoginErrorWithRetryItemBuilder layout(int layoutRes);

  // The span callback lets a grid layout give this item a span size other than the default.
  LoginErrorWithRetryItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
