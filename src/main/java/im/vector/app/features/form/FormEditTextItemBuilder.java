/*
 * Declares the chainable setters for a form text-field row: enabled state, value, hint, error
 * message, a bottom-separator flag, an input type and a text-change callback. It also declares the
 * usual Epoxy id, layout, listener and span-size setters. Each method returns the builder so that
 * calls can be chained.
 */
package im.vector.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FormEditTextItemBuilder {
  /**
   * The id overloads give the row a stable identity from a number, a pair of numbers, text, or a
   * mix of text and numbers.
   */
  FormEditTextItemBuilder id(long id);

  FormEditTextItemBuilder id(long id1, long id2);

  FormEditTextItemBuilder id(CharSequence id);

  FormEditTextItemBuilder id(Number... key);

  FormEditTextItemBuilder id(CharSequence key1, long key2);

  FormEditTextItemBuilder id(CharSequence key1, CharSequence... key2);

  FormEditTextItemBuilder layout(int layoutRes);

  FormEditTextItemBuilder enabled(boolean enabled);

  FormEditTextItemBuilder value(String value);

  FormEditTextItemBuilder hint(String hint);

  FormEditTextItemBuilder errorMessage(String errorMessage);

  FormEditTextItemBuilder showBottomSeparator(boolean showBottomSeparator);

  /**
   * inputType takes a boxed Integer, so unlike the boolean setters it can also be given null.
   */
  FormEditTextItemBuilder inputType(Integer inputType);

  /**
   * Accepts any Kotlin Function1 whose parameter type is String or a supertype of it, and whose
   * result is Unit.
   */
  FormEditTextItemBuilder onTextChange(Function1<? super String, Unit> onTextChange);

  /**
   * The four listener setters are typed to FormEditTextItem_ and its Holder, so each callback
   * receives the concrete model and its views.
   */
  FormEditTextItemBuilder onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelBoundListener);

  FormEditTextItemBuilder onUnbind(OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelUnboundListener);

  FormEditTextItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityStateChangedListener);

  FormEditTextItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityChangedListener);

  /**
   * Takes Epoxy's callback for choosing how many grid columns the row spans.
   */
  FormEditTextItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
