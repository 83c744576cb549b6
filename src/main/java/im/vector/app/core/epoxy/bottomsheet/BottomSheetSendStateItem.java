/*
 * Epoxy item for one line of a message's send state. Each bind sets the text and shows either the
 * progress wheel or the drawableStart icon, never both.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelClass;

import de.dvelop.communitychat.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The send state of a message (sending, sent, failed): a progress wheel or a state icon, and a text.
 * Extends the raw VectorEpoxyModel, the shape its generated model's bridge overrides compile against.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_message_status)
public abstract class BottomSheetSendStateItem extends VectorEpoxyModel {
    /**
     * When true, the wheel shows and the icon stays hidden even if drawableStart is set.
     */
    public boolean showProgress;
    public CharSequence text;
    /**
     * A drawable resource id; 0 means no icon.
     */
    public int drawableStart;

    @Override
    public void bind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.bind(vectorEpoxyHolder);
        Holder holder = (Holder) vectorEpoxyHolder;
        holder.text.setText(text);
        holder.progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        // For example, showProgress false with a non-zero drawableStart shows the icon, while
        // showProgress true or drawableStart 0 hides it.
        holder.icon.setVisibility(!showProgress && drawableStart != 0 ? View.VISIBLE : View.GONE);
        if (drawableStart != 0) {
            // The image is set whenever drawableStart is non-zero, even while the progress wheel
            // hides the icon.
            holder.icon.setImageResource(drawableStart);
        }
    }

    /** Views of the send state line. */
    public static class Holder extends VectorEpoxyHolder {
        public ProgressBar progress;
        public ImageView icon;
        public TextView text;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            // All three views are found at once when the holder binds its view.
            progress = itemView.findViewById(R.id.messageStatusProgress);
            icon = itemView.findViewById(R.id.messageStatusImage);
            text = itemView.findViewById(R.id.messageStatusText);
        }
    }
}
