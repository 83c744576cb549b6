package im.vector.app.features.roommemberprofile.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import de.dvelop.communitychat.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.databinding.BottomSheetGenericListBinding
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import im.vector.app.features.roomprofile.profileAction
import im.vector.app.features.roomprofile.profileSection
import androidx.lifecycle.Observer
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.crypto.model.CryptoDeviceInfo
import java.io.Serializable
import javax.inject.Inject

/** A user's devices, live from the crypto store. */
data class DeviceListViewState(
        val userId: String,
        val cryptoDevices: Async<List<CryptoDeviceInfo>> = Uninitialized
) : MvRxState {

    constructor(args: DeviceListBottomSheet.Args) : this(userId = args.userId)
}

/** Keeps the user's devices in the state, and asks the server for them once. */
class DeviceListBottomSheetViewModel @AssistedInject constructor(
        @Assisted initialState: DeviceListViewState,
        @Assisted private val args: DeviceListBottomSheet.Args,
        private val session: Session
) : VectorViewModel<DeviceListViewState, EmptyAction, EmptyViewEvents>(initialState) {

    @AssistedInject.Factory
    interface Factory {
        fun create(initialState: DeviceListViewState, args: DeviceListBottomSheet.Args): DeviceListBottomSheetViewModel
    }

    companion object : MvRxViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: DeviceListViewState): DeviceListBottomSheetViewModel? {
            val fragment: DeviceListBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state, viewModelContext.args())
        }
    }

    val myDeviceId = session.sessionParams.deviceId

    private val live = session.cryptoService().getLiveCryptoDeviceInfo(args.userId)
    private val observer = Observer<List<CryptoDeviceInfo>> { setState { copy(cryptoDevices = Success(it)) } }

    init {
        live.observeForever(observer)
        session.cryptoService().downloadKeys(listOf(args.userId), false, object : org.gallarel.android.sdk.api.MatrixCallback<Any> {})
    }

    override fun onCleared() {
        live.removeObserver(observer)
        super.onCleared()
    }

    override fun handle(action: EmptyAction) = Unit
}

/**
 * The bottom sheet listing a user's devices: name, id and whether each is verified; with [Args.allowDeviceAction], a
 * click on another device not verified yet starts verifying it.
 */
class DeviceListBottomSheet : VectorBaseBottomSheetDialogFragment<BottomSheetGenericListBinding>() {

    /** The user whose devices are listed. */
    data class Args(val userId: String, val allowDeviceAction: Boolean = false) : Serializable

    @Inject lateinit var viewModelFactory: DeviceListBottomSheetViewModel.Factory

    private val viewModel: DeviceListBottomSheetViewModel by fragmentViewModel()

    private val controller = object : TypedEpoxyController<DeviceListViewState>() {
        override fun buildModels(data: DeviceListViewState?) {
            val devices = data?.cryptoDevices?.invoke() ?: return
            profileSection(getString(R.string.profile_member_devices, devices.size))
            devices.forEach { device ->
                val trust = getString(if (device.isVerified) R.string.profile_device_verified else R.string.profile_device_unverified)
                val verify = { startVerification(data.userId, device.deviceId) }.takeIf {
                    deviceListArgs.allowDeviceAction && !device.isVerified && device.deviceId != viewModel.myDeviceId
                }
                profileAction(device.deviceId, device.displayName() ?: device.deviceId, "${device.deviceId} · $trust", listener = verify)
            }
        }
    }

    override fun injectWith(injector: ScreenComponent) {
        injector.inject(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            BottomSheetGenericListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.bottomSheetRecyclerView.adapter = controller.adapter
    }

    override fun invalidate() = withState(viewModel) { controller.setData(it) }

    private val deviceListArgs get() = requireArguments().getSerializable(MvRx.KEY_ARG) as Args

    private fun startVerification(userId: String, deviceId: String) {
        VerificationBottomSheet.withArgs(VerificationBottomSheet.VerificationArgs(userId, otherDeviceId = deviceId))
                .show(parentFragmentManager, "VERIF")
        dismiss()
    }

    companion object {
        fun newInstance(userId: String, allowDeviceAction: Boolean = false) = DeviceListBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(MvRx.KEY_ARG, Args(userId, allowDeviceAction)) }
        }
    }
}
