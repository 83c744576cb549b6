/*
 * Declares the chainable setters for a form row that carries a title, an expanded flag and a
 * no-argument callback. FormAdvancedToggleItem_ implements it and returns itself from each method,
 * so the calls can be strung into one expression.
 */
package im.vector.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FormAdvancedToggleItemBuilder {
  /**
   * The id overloads are alternative ways to give the row a stable identity from a number, a pair
   * of numbers, text, or a mix of text and numbers.
   */
  FormAdvancedToggleItemBuilder id(long id);

  FormAdvancedToggleItemBuilder id(long id1, long id2);

  FormAdvancedToggleItemBuilder id(CharSequence id);

  FormAdvancedToggleItemBuilder id(Number... key);

  FormAdvancedToggleItemBuilder id(CharSequence key1, long key2);

  FormAdvancedToggleItemBuilder id(CharSequence key1, CharSequence... key2);

  FormAdvancedToggleItemBuilder layout(int layoutRes);

  FormAdvancedToggleItemBuilder title(CharSequence title);

  FormAdvancedToggleItemBuilder expanded(boolean expanded);

  FormAdvancedToggleItemBuilder listener(Function0<Unit> listener);

  /**
   * The four listener setters take callbacks typed to FormAdvancedToggleItem_ and its Holder, so
   * each callback receives the concrete model together with its views.
   */
  FormAdvancedToggleItemBuilder onBind(OnModelBoundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelBoundListener);

  FormAdvancedToggleItemBuilder onUnbind(OnModelUnboundListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelUnboundListener);

  FormAdvancedToggleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityStateChangedListener);

  FormAdvancedToggleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormAdvancedToggleItem_, FormAdvancedToggleItem.Holder> onModelVisibilityChangedListener);

  FormAdvancedToggleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
