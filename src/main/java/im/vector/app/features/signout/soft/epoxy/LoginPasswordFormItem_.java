/*
 * Builds and configures a RecyclerView list model for a password login form. Chained setters call
 * onMutation, then store the password-shown flag, the submit-enabled flag, the error text, the
 * string provider and the reveal, forgot-password, submit and edit callbacks on the
 * LoginPasswordFormItem superclass. At bind, unbind and visibility events the model forwards to up
 * to four optional listeners. equals and hashCode cover every configured value, so Epoxy's diffing
 * can tell when a model changed. reset returns all of these values to their defaults.
 */
package im.vector.app.features.signout.soft.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import de.dvelop.communitychat.R;

import im.vector.app.core.resources.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class LoginPasswordFormItem_ extends LoginPasswordFormItem
        implements GeneratedModel<LoginPasswordFormItem.Holder>, LoginPasswordFormItemBuilder {
    /**
     * Optional callbacks for bind, unbind and visibility events; each stays null until its
     * matching chained method sets it, and reset clears it again.
     */
    private OnModelBoundListener<LoginPasswordFormItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LoginPasswordFormItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LoginPasswordFormItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing has to be prepared before the holder is bound, so this hook is left empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    }

    /**
     * Runs after the holder has been bound; when no bound listener was set, nothing extra happens.
     */
    @Override
    public void handlePostBind(final Holder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(Holder object) {
        // The superclass unbinds first, so the listener sees the holder after the superclass
        // teardown has already run.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        // The listener is told before the superclass handles the state change, which is the
        // reverse of the order used in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
        // Same order as the state callback: listener first, then the superclass, with the same
        // percentages and pixel sizes passed to both.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this model typed as
     * LoginPasswordFormItem_, so a chain of calls keeps access to the form-specific setters.
     */
    @Override
    public LoginPasswordFormItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key1, CharSequence... other) {
        super.id(key1, other);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    /**
     * Replaces the layout that getDefaultLayout would otherwise supply for this model.
     */
    @Override
    public LoginPasswordFormItem_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ onBind(OnModelBoundListener<LoginPasswordFormItem_, Holder> listener) {
        // onMutation comes first in every setter here: Epoxy uses it to throw when a model that is
        // already added to a controller is changed, so the field is assigned only when the change
        // is allowed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoginPasswordFormItem_ onUnbind(OnModelUnboundListener<LoginPasswordFormItem_, Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoginPasswordFormItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoginPasswordFormItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LoginPasswordFormItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LoginPasswordFormItem_, Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * From here on, each setter stores its value through the superclass property setter, and the
     * matching no-argument method reads that value back.
     */
    @Override
    public LoginPasswordFormItem_ passwordShown(boolean passwordShown) {
        onMutation();
        super.setPasswordShown(passwordShown);
        return this;
    }

    public boolean passwordShown() {
        return super.getPasswordShown();
    }

    @Override
    public LoginPasswordFormItem_ submitEnabled(boolean submitEnabled) {
        onMutation();
        super.setSubmitEnabled(submitEnabled);
        return this;
    }

    public boolean submitEnabled() {
        return super.getSubmitEnabled();
    }

    @Override
    public LoginPasswordFormItem_ errorText(String errorText) {
        onMutation();
        super.setErrorText(errorText);
        return this;
    }

    public String errorText() {
        return super.getErrorText();
    }

    @Override
    public LoginPasswordFormItem_ stringProvider(StringProvider stringProvider) {
        onMutation();
        // Unlike the other values, stringProvider is assigned straight to the inherited field
        // rather than through a setter.
        this.stringProvider = stringProvider;
        return this;
    }

    public StringProvider stringProvider() {
        return this.stringProvider;
    }

    @Override
    public LoginPasswordFormItem_ passwordRevealClickListener(Function0<Unit> passwordRevealClickListener) {
        onMutation();
        super.setPasswordRevealClickListener(passwordRevealClickListener);
        return this;
    }

    public Function0<Unit> passwordRevealClickListener() {
        return super.getPasswordRevealClickListener();
    }

    @Override
    public LoginPasswordFormItem_ forgetPasswordClickListener(
            Function0<Unit> forgetPasswordClickListener) {
        onMutation();
        super.setForgetPasswordClickListener(forgetPasswordClickListener);
        return this;
    }

    public Function0<Unit> forgetPasswordClickListener() {
        return super.getForgetPasswordClickListener();
    }

    @Override
    public LoginPasswordFormItem_ submitClickListener(
            Function1<? super String, Unit> submitClickListener) {
        onMutation();
        super.setSubmitClickListener(submitClickListener);
        return this;
    }

    public Function1<? super String, Unit> submitClickListener() {
        return super.getSubmitClickListener();
    }

    @Override
    public LoginPasswordFormItem_ onPasswordEdited(
            Function1<? super String, Unit> onPasswordEdited) {
        onMutation();
        super.setOnPasswordEdited(onPasswordEdited);
        return this;
    }

    public Function1<? super String, Unit> onPasswordEdited() {
        return super.getOnPasswordEdited();
    }

    /**
     * show, show(boolean) and hide only delegate to EpoxyModel and return this model for chaining.
     */
    @Override
    public LoginPasswordFormItem_ show() {
        super.show();
        return this;
    }

    @Override
    public LoginPasswordFormItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LoginPasswordFormItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    public LoginPasswordFormItem_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Sets every listener and form value back to its default, with both flags false and all
     * references null, then lets EpoxyModel reset its own state. As a result, values from an
     * earlier configuration do not carry into the next one.
     */
    @Override
    public LoginPasswordFormItem_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setPasswordShown(false);
        super.setSubmitEnabled(false);
        super.setErrorText(null);
        stringProvider = null;
        super.setPasswordRevealClickListener(null);
        super.setForgetPasswordClickListener(null);
        super.setSubmitClickListener(null);
        super.setOnPasswordEdited(null);
        super.reset();
        return this;
    }

    /**
     * Two models match only when the superclass state and every value below match. The four
     * lifecycle listeners are compared only by whether they are set: a model with an onBind
     * listener never equals one without, but two models holding different onBind listeners can
     * still be equal. The function callbacks, by contrast, are compared with their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoginPasswordFormItem_)) return false;
        if (!super.equals(o)) return false;
        LoginPasswordFormItem_ that = (LoginPasswordFormItem_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getPasswordShown() != that.getPasswordShown()) {
            return false;
        }
        if (getSubmitEnabled() != that.getSubmitEnabled()) {
            return false;
        }
        // errorText is compared null-safely: two nulls match, while null never matches any string.
        if (getErrorText() != null ? !getErrorText().equals(that.getErrorText()) : that.getErrorText() != null) {
            return false;
        }
        if (stringProvider != null ? !stringProvider.equals(that.stringProvider) : that.stringProvider != null) {
            return false;
        }
        if (getPasswordRevealClickListener() != null ? !getPasswordRevealClickListener().equals(that.getPasswordRevealClickListener()) : that.getPasswordRevealClickListener() != null)
            return false;
        if (getForgetPasswordClickListener() != null ? !getForgetPasswordClickListener().equals(that.getForgetPasswordClickListener()) : that.getForgetPasswordClickListener() != null)
            return false;
        if (getSubmitClickListener() != null ? !getSubmitClickListener().equals(that.getSubmitClickListener()) : that.getSubmitClickListener() != null)
            return false;
        if (getOnPasswordEdited() != null ? !getOnPasswordEdited().equals(that.getOnPasswordEdited()) : that.getOnPasswordEdited() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so equal models hash alike, and each listener adds only 1
        // or 0 for its presence. For example, with super.hashCode() equal to 0 and only an onBind
        // listener set, the first step gives 31*0+1 = 1. Each later unset field then multiplies
        // the result by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getPasswordShown() ? 1 : 0);
        result = 31 * result + (getSubmitEnabled() ? 1 : 0);
        result = 31 * result + (getErrorText() != null ? getErrorText().hashCode() : 0);
        result = 31 * result + (stringProvider != null ? stringProvider.hashCode() : 0);
        result = 31 * result + (getPasswordRevealClickListener() != null ? getPasswordRevealClickListener().hashCode() : 0);
        result = 31 * result + (getForgetPasswordClickListener() != null ? getForgetPasswordClickListener().hashCode() : 0);
        result = 31 * result + (getSubmitClickListener() != null ? getSubmitClickListener().hashCode() : 0);
        result = 31 * result + (getOnPasswordEdited() != null ? getOnPasswordEdited().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the two flags, the error text and the string provider, leaving every
        // listener out; the superclass text is appended after the closing brace.
        return "LoginPasswordFormItem_{" +
                "passwordShown=" + getPasswordShown() +
                ", submitEnabled=" + getSubmitEnabled() +
                ", errorText=" + getErrorText() +
                ", stringProvider=" + stringProvider +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This layout is inflated unless layout(int) has chosen another one.
        return R.layout.item_login_password_form;
    }

    @Override
    public Holder createNewHolder() {
        // Each call creates a new Holder instance.
        return new Holder();
    }
}
