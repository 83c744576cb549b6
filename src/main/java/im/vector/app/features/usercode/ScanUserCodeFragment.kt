/*
 * Feeds QR codes to the activity-wide view model from two sources. One is the live camera scanner,
 * which runs while the fragment is resumed and the camera permission is held; the other is an
 * image picked from the gallery and decoded in memory. Either way the text goes out as one
 * DecodedQRCode action.
 */
package im.vector.app.features.usercode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.activityViewModel
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import de.dvelop.communitychat.R
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentQrCodeScannerWithButtonBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Scans a user's code with the camera, or reads it from a picture of the gallery.
 */
class ScanUserCodeFragment : VectorBaseFragment<FragmentQrCodeScannerWithButtonBinding>(), ZXingScannerView.ResultHandler {

    private val sharedViewModel: UserCodeSharedViewModel by activityViewModel()

    /**
     * Asks for the camera at most once per fragment instance, so a refusal does not bring the
     * dialog back on every resume.
     */
    private var cameraPermissionRequested = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQrCodeScannerWithButtonBinding {
        val v = inflater.inflate(R.layout.fragment_qr_code_scanner_with_button, container, false)
        // The binding takes the children in this order, and the root must be the layout's
        // ConstraintLayout or the cast fails.
        return FragmentQrCodeScannerWithButtonBinding(v as ConstraintLayout, v.findViewById(R.id.userCodeMyCodeButton),
                v.findViewById(R.id.userCodeOpenGalleryButton), v.findViewById(R.id.userCodeScannerView))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.userCodeMyCodeButton.setOnClickListener {
            sharedViewModel.handle(UserCodeActions.SwitchMode(UserCodeState.Mode.Show))
        }
        views.userCodeOpenGalleryButton.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the permission dialog closes, the fragment resumes again, and this same check then
        // starts the camera if access was granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            views.userCodeScannerView.setResultHandler(this)
            views.userCodeScannerView.startCamera()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onPause() {
        // Releases the camera whenever the screen leaves the foreground; onResume starts it again.
        views.userCodeScannerView.stopCamera()
        super.onPause()
    }

    override fun handleResult(rawResult: Result?) {
        // A result without text is dropped.
        rawResult?.text?.let { sharedViewModel.handle(UserCodeActions.DecodedQRCode(it)) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other requests, a cancelled pick and a result with no URI.
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || uri == null) return
        // A stream that cannot be opened, or an image that cannot be decoded, ends here without
        // any action.
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // Holds one int per pixel, row by row, with a stride of the width; a 1000 by 800 image
        // gives 800,000 entries.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = runCatching {
            // Decoding throws when no code is found, and runCatching turns that into null.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        }.getOrNull()
        // A picture without a readable code goes through as empty text, which the view model refuses
        sharedViewModel.handle(UserCodeActions.DecodedQRCode(text.orEmpty()))
    }

    companion object {
        /**
         * Distinct codes keep the permission request apart from the gallery pick.
         */
        private const val CAMERA_REQUEST = 1
        private const val PICK_IMAGE_REQUEST = 2
    }
}
