/*
 * Declares the chainable setters an Epoxy controller uses to configure a text field row with a
 * button. They cover the field's hint and value, the enabled flag, the button label, the two
 * listeners, and the usual id, layout, lifecycle and span hooks. Kotlin lambdas appear here as
 * Function1 from the Kotlin runtime, so Java callers pass a function that returns Unit.
 */
package im.vector.app.features.form;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder of FormEditTextWithButtonItem models, as Epoxy generates it: every setter returns the builder.
 */
public interface FormEditTextWithButtonItemBuilder {
  FormEditTextWithButtonItemBuilder onBind(OnModelBoundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> arg0);

  FormEditTextWithButtonItemBuilder onUnbind(OnModelUnboundListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> arg0);

  FormEditTextWithButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> arg0);

  FormEditTextWithButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormEditTextWithButtonItem_, FormEditTextWithButtonItem.Holder> arg0);

  FormEditTextWithButtonItemBuilder layout(int arg0);

  FormEditTextWithButtonItemBuilder hint(String arg0);

  FormEditTextWithButtonItemBuilder value(String arg0);

  /**
   * Also limits the button, which is enabled only while this is true and the text is non-empty.
   */
  FormEditTextWithButtonItemBuilder enabled(boolean arg0);

  FormEditTextWithButtonItemBuilder buttonText(String arg0);

  /**
   * Called with the field's text after each edit.
   */
  FormEditTextWithButtonItemBuilder onTextChange(Function1<? super String, Unit> arg0);

  /**
   * Receives the clicked button view.
   */
  FormEditTextWithButtonItemBuilder onButtonClicked(Function1<? super View, Unit> arg0);

  /**
   * Every id overload reduces to one long id, which must be unique among the rows of one build.
   */
  FormEditTextWithButtonItemBuilder id(long arg0);

  FormEditTextWithButtonItemBuilder id(CharSequence arg0);

  FormEditTextWithButtonItemBuilder id(CharSequence arg0, long arg1);

  FormEditTextWithButtonItemBuilder id(Number... arg0);

  FormEditTextWithButtonItemBuilder id(CharSequence arg0, CharSequence... arg1);

  FormEditTextWithButtonItemBuilder id(long arg0, long arg1);

  /**
   * Lets a grid layout give this row its own span count.
   */
  FormEditTextWithButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
