/*
 * Groups the views that render a URL preview: close and image icons, description, site and title
 * texts, and a left border view. The constructor stores every reference as passed. The @NonNull
 * annotations document the contract but are not checked at run time, so the caller must supply
 * real views from one inflated tree.
 */
package im.vector.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UrlPreviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView urlPreviewClose;

  @NonNull
  public final TextView urlPreviewDescription;

  @NonNull
  public final ImageView urlPreviewImage;

  /**
   * Typed as plain View, so only View members are available on the border without a cast.
   */
  @NonNull
  public final View urlPreviewLeftBorder;

  @NonNull
  public final TextView urlPreviewSite;

  @NonNull
  public final TextView urlPreviewTitle;

  public UrlPreviewBinding(@NonNull View rootView, @NonNull ImageView urlPreviewClose,
      @NonNull TextView urlPreviewDescription, @NonNull ImageView urlPreviewImage,
      @NonNull View urlPreviewLeftBorder, @NonNull TextView urlPreviewSite,
      @NonNull TextView urlPreviewTitle) {
    this.rootView = rootView;
    this.urlPreviewClose = urlPreviewClose;
    this.urlPreviewDescription = urlPreviewDescription;
    this.urlPreviewImage = urlPreviewImage;
    this.urlPreviewLeftBorder = urlPreviewLeftBorder;
    this.urlPreviewSite = urlPreviewSite;
    this.urlPreviewTitle = urlPreviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
