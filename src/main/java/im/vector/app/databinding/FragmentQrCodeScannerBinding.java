/*
 * Binds the QR scanning screen, whose ConstraintLayout root holds a ZXingScannerView. inflate
 * inflates fragment_qr_code_scanner, adds it to parent only when asked, and looks up scannerView
 * by id. It returns the binding, or throws with the id's resource name if that view is absent.
 */
package im.vector.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dvelop.communitychat.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class FragmentQrCodeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZXingScannerView scannerView;

  public FragmentQrCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZXingScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the parent's layout params
    // while attaching at most once.
    View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.scannerView;
      ZXingScannerView scannerView = root.findViewById(id);
      if (scannerView == null) {
        break missingId;
      }

      // Reached only when scannerView was found. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentQrCodeScannerBinding((ConstraintLayout) root, scannerView);
    }
    // Example: without a scannerView in the layout, id still holds R.id.scannerView, so the
    // message ends with that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
