/*
 * Holds five avatar ImageViews and a text view for receipts beyond them, together with their root.
 * The avatars are separate numbered fields rather than an array. Code that fills them one per
 * reader must address receiptAvatar1 through receiptAvatar5 individually.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewReadReceiptsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView receiptAvatar1;

  @NonNull
  public final ImageView receiptAvatar2;

  @NonNull
  public final ImageView receiptAvatar3;

  @NonNull
  public final ImageView receiptAvatar4;

  @NonNull
  public final ImageView receiptAvatar5;

  @NonNull
  public final TextView receiptMore;

  /**
   * All five avatar parameters are ImageView, so the order 1 to 5 must match the field numbering
   * exactly.
   */
  public ViewReadReceiptsBinding(@NonNull View rootView, @NonNull ImageView receiptAvatar1,
      @NonNull ImageView receiptAvatar2, @NonNull ImageView receiptAvatar3,
      @NonNull ImageView receiptAvatar4, @NonNull ImageView receiptAvatar5,
      @NonNull TextView receiptMore) {
    this.rootView = rootView;
    this.receiptAvatar1 = receiptAvatar1;
    this.receiptAvatar2 = receiptAvatar2;
    this.receiptAvatar3 = receiptAvatar3;
    this.receiptAvatar4 = receiptAvatar4;
    this.receiptAvatar5 = receiptAvatar5;
    this.receiptMore = receiptMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
