/*
 * Declares the chained setter surface for the centered login button model, with
 * LoginCenterButtonItem_ implementing it and returning its own type. Each method returns the
 * builder so calls can be strung together. Text and a no-argument click callback are the content,
 * and the rest set ids, layout, span size and lifecycle listeners.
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
public interface LoginCenterButtonItemBuilder {

  LoginCenterButtonItemBuilder text(String text);

  LoginCenterButtonItemBuilder listener(Function0<Unit> listener);

  // Bind, unbind and visibility listeners receive the concrete LoginCenterButtonItem_ model and
  // its Holder, not a base model type.
  LoginCenterButtonItemBuilder onBind(OnModelBoundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onUnbind(OnModelUnboundListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  LoginCenterButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoginCenterButtonItem_, LoginCenterButtonItem.Holder> listener);

  // All id overloads feed one long id that Epoxy uses to match this model between builds.
  LoginCenterButtonItemBuilder id(long id);

  LoginCenterButtonItemBuilder id(long id1, long id2);

  LoginCenterButtonItemBuilder id(CharSequence key);

  LoginCenterButtonItemBuilder id(CharSequence key, long id);

  LoginCenterButtonItemBuilder id(CharSequence key, CharSequence... otherKeys);

  LoginCenterButtonItemBuilder id(Number... ids);

  LoginCenterButtonItemBuilder layout(int layoutRes);

  LoginCenterButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
