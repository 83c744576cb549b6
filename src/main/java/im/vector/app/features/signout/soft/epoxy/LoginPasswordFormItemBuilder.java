/*
 * Fluent interface for setting up a LoginPasswordFormItem_ model. Every method returns the builder
 * so calls chain, covering the form's state, its callbacks, four lifecycle listeners, ids, layout
 * and span size.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to configure {@link LoginPasswordFormItem_} instances.
 */
public interface LoginPasswordFormItemBuilder {
  LoginPasswordFormItemBuilder onBind(
      OnModelBoundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  /**
   * Takes no arguments and returns Unit, so it suits a plain click that carries no form data.
   */
  LoginPasswordFormItemBuilder passwordRevealClickListener(
  Function0<Unit> passwordRevealClickListener);

  LoginPasswordFormItemBuilder passwordShown(boolean passwordShown);

  LoginPasswordFormItemBuilder errorText(String errorText);

  LoginPasswordFormItemBuilder submitEnabled(boolean submitEnabled);

  /**
   * Both this and submitClickListener accept a callback with one String argument. The ? super
   * String bound also admits handlers typed for a wider parameter such as Object.
   */
  LoginPasswordFormItemBuilder onPasswordEdited(
  Function1<? super String, Unit> onPasswordEdited);

  /**
   * Marked not-null, unlike the other reference arguments in this interface, which carry no
   * nullability annotation.
   */
  LoginPasswordFormItemBuilder stringProvider(@org.jetbrains.annotations.NotNull
  StringProvider stringProvider);

  LoginPasswordFormItemBuilder forgetPasswordClickListener(
  Function0<Unit> forgetPasswordClickListener);

  LoginPasswordFormItemBuilder submitClickListener(
  Function1<? super String, Unit> submitClickListener);

  LoginPasswordFormItemBuilder onUnbind(
      OnModelUnboundListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  /**
   * The id overloads accept a long, two longs, one or more char sequences, a char sequence with a
   * long, or numbers.
   */
  LoginPasswordFormItemBuilder id(long id);

  LoginPasswordFormItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, LoginPasswordFormItem.Holder> listener);

  LoginPasswordFormItemBuilder id(long id1, long id2);

  LoginPasswordFormItemBuilder id(CharSequence key);

  LoginPasswordFormItemBuilder id(Number... ids);

  LoginPasswordFormItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  LoginPasswordFormItemBuilder id(CharSequence key, long id);

  LoginPasswordFormItemBuilder layout(int layoutRes);

  /**
   * Override the size of this model when used with a {@link GridLayoutManager}
   */
  LoginPasswordFormItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
