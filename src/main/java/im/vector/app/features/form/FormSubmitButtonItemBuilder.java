package im.vector.app.features.form;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link FormSubmitButtonItem} models, implemented by
 * {@link FormSubmitButtonItem_}.
 */
public interface FormSubmitButtonItemBuilder {

    /**
     * @param id The stable ID for the model
     */
    FormSubmitButtonItemBuilder id(long id);

    /**
     * @param id The stable ID for the model
     */
    FormSubmitButtonItemBuilder id(CharSequence id);

    /**
     * @param id1 The first part of the stable ID for the model
     * @param id2 The second part of the stable ID for the model
     */
    FormSubmitButtonItemBuilder id(long id1, long id2);

    /**
     * @param id  The stable ID for the model
     * @param id2 A second ID combined with the primary {@code id}
     */
    FormSubmitButtonItemBuilder id(CharSequence id, long id2);

    /**
     * @param key1  A key to identify the model
     * @param other Other keys representing the model to identify it.
     */
    FormSubmitButtonItemBuilder id(CharSequence key1, CharSequence... other);

    /**
     * @param ids Any number of ids combined to identify the model
     */
    FormSubmitButtonItemBuilder id(Number... ids);

    /**
     * @param buttonTitleId Resource id of the button title
     */
    FormSubmitButtonItemBuilder buttonTitleId(Integer buttonTitleId);

    /**
     * @param buttonTitle Text of the button title
     */
    FormSubmitButtonItemBuilder buttonTitle(String buttonTitle);

    /**
     * @param enabled Whether the button is enabled
     */
    FormSubmitButtonItemBuilder enabled(boolean enabled);

    /**
     * @param buttonClickListener Called when the button is clicked
     */
    FormSubmitButtonItemBuilder buttonClickListener(Function0<Unit> buttonClickListener);

    /**
     * @param listener called when the visibility state is changed
     */
    FormSubmitButtonItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener);

    /**
     * @param listener called when the visibility is changed
     */
    FormSubmitButtonItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener);

    /**
     * @param listener called when the model is bound
     */
    FormSubmitButtonItemBuilder onBind(OnModelBoundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener);

    /**
     * @param listener called when the model is unbound
     */
    FormSubmitButtonItemBuilder onUnbind(OnModelUnboundListener<FormSubmitButtonItem_, FormSubmitButtonItem.Holder> listener);

    /**
     * Set the layout for the current model.
     *
     * @param layoutRes This must be a valid layout resource.
     */
    FormSubmitButtonItemBuilder layout(int layoutRes);

    /**
     * Set a spanSizeOverride on the current model.
     *
     * @param spanSizeOverride The span size callback
     */
    FormSubmitButtonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
