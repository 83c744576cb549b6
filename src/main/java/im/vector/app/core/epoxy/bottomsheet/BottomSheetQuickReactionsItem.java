/*
 * Epoxy item that builds its row of emoji in code on each bind. It clears the container, then adds
 * one equally weighted TextView per entry of texts, and marks those whose entry at the same index
 * in selecteds is true. A tap on a view reports that view's emoji and the opposite of its selected
 * state to listener. Its Holder finds the container once in bindView.
 */
package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelClass;

import de.dvelop.communitychat.R;

import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import java.util.List;

/**
 * The row of quick reactions of a message's bottom sheet: one emoji per text, the selected ones marked;
 * a tap tells the listener which emoji and whether it was selected.
 * Extends the raw VectorEpoxyModel, the shape its generated model's bridge overrides compile against.
 */
@EpoxyModelClass(layout = R.layout.item_bottom_sheet_quick_reaction)
public abstract class BottomSheetQuickReactionsItem extends VectorEpoxyModel {
    public EmojiCompatFontProvider fontProvider;
    /**
     * Emoji to show, in order; null gives an empty row.
     */
    public List<String> texts;
    /**
     * Read by index alongside texts. It may be null or shorter than texts, and entries past its
     * end count as not selected.
     */
    public List<Boolean> selecteds;
    /**
     * Read when a view is clicked, not when it is bound; while null, taps do nothing.
     */
    public Listener listener;

    @Override
    public void bind(VectorEpoxyHolder vectorEpoxyHolder) {
        super.bind(vectorEpoxyHolder);
        Holder holder = (Holder) vectorEpoxyHolder;
        // Cleared first so that a rebind or a recycled view does not add to the previous row's
        // emoji.
        holder.container.removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            final String emoji = texts.get(i);
            // For example, three texts with selecteds of [true] select only the first emoji.
            final boolean selected = selecteds != null && i < selecteds.size() && selecteds.get(i);
            TextView textView = new TextView(holder.container.getContext());
            textView.setText(emoji);
            textView.setTextSize(24f);
            textView.setGravity(android.view.Gravity.CENTER);
            textView.setSelected(selected);
            if (selected) {
                // Only selected views get the background. A new TextView is made on each bind, so
                // no old background needs clearing.
                textView.setBackgroundResource(R.drawable.uicore_selected_background);
            }
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    // Sends the toggled state, so tapping a selected emoji reports false and
                    // tapping an unselected one reports true.
                    listener.didSelect(emoji, !selected);
                }
            });
            // A width of 0 with weight 1 splits the row evenly, e.g. five emoji take a fifth each.
            holder.container.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Told which emoji was tapped, and whether the tap selects it. */
    public interface Listener {
        /**
         * selected is the state the tap asks for, not the state the emoji had before.
         */
        void didSelect(String emoji, boolean selected);
    }

    /** Views of the quick reactions row. */
    public static class Holder extends VectorEpoxyHolder {
        public LinearLayout container;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            // Found once in bindView, unlike the lazy bind delegates of the Kotlin holders.
            container = itemView.findViewById(R.id.quickReactionsContainer);
        }
    }
}
