/*
 * Runs the camera scanner while the fragment is resumed and hands each decoded text to the
 * activity's create-room view model. Camera permission is requested at most once per fragment
 * instance. If permission is refused, the scanner stays off.
 */
package im.vector.app.features.createdirect

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.activityViewModel
import com.google.zxing.Result
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentQrCodeScannerBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * Scans a user's code with the camera and starts a direct chat with that user.
 */
class CreateDirectRoomByQrCodeFragment : VectorBaseFragment<FragmentQrCodeScannerBinding>(), ZXingScannerView.ResultHandler {

    private val viewModel: CreateDirectRoomViewModel by activityViewModel()

    private var cameraPermissionRequested = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentQrCodeScannerBinding.inflate(inflater, container!!, false)

    /**
     * The permission check runs on every resume, so a permission granted in the system dialog
     * starts the camera when the fragment resumes after it.
     */
    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            views.scannerView.setResultHandler(this)
            views.scannerView.startCamera()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onPause() {
        views.scannerView.stopCamera()
        super.onPause()
    }

    override fun handleResult(rawResult: Result?) {
        // A result without text is ignored. Any decoded text goes to the view model, which decides
        // whether it is a user's code.
        rawResult?.text?.let { viewModel.handle(CreateDirectRoomAction.CreateRoomFromQrCode(it)) }
    }

    companion object {
        private const val CAMERA_REQUEST = 1
    }
}
