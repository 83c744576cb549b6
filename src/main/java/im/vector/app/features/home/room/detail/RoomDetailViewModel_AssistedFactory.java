package im.vector.app.features.home.room.detail;

import android.content.Context;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.call.WebRtcPeerConnectionManager;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

@Generated(
    value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor",
    comments = "https://github.com/square/AssistedInject"
)
public final class RoomDetailViewModel_AssistedFactory implements RoomDetailViewModel.Factory {
  private final Provider<VectorPreferences> vectorPreferences;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RainbowGenerator> rainbowGenerator;

  private final Provider<Session> session;

  private final Provider<RawService> rawService;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StickerPickerActionHandler> stickerPickerActionHandler;

  private final Provider<RoomSummaryHolder> roomSummaryHolder;

  private final Provider<TypingHelper> typingHelper;

  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManager;

  private final Provider<ChatEffectManager> chatEffectManager;

  private final Provider<Context> context;

  private final Provider<TimelineSettingsFactory> timelineSettingsFactory;

  public RoomDetailViewModel_AssistedFactory(
      Provider<VectorPreferences> vectorPreferences, Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGenerator, Provider<Session> session,
      Provider<RawService> rawService,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandler,
      Provider<RoomSummaryHolder> roomSummaryHolder, Provider<TypingHelper> typingHelper,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManager,
      Provider<ChatEffectManager> chatEffectManager, Provider<Context> context,
      Provider<TimelineSettingsFactory> timelineSettingsFactory) {
    this.vectorPreferences = vectorPreferences;
    this.stringProvider = stringProvider;
    this.rainbowGenerator = rainbowGenerator;
    this.session = session;
    this.rawService = rawService;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stickerPickerActionHandler = stickerPickerActionHandler;
    this.roomSummaryHolder = roomSummaryHolder;
    this.typingHelper = typingHelper;
    this.webRtcPeerConnectionManager = webRtcPeerConnectionManager;
    this.chatEffectManager = chatEffectManager;
    this.context = context;
    this.timelineSettingsFactory = timelineSettingsFactory;
  }

  @Override
  public RoomDetailViewModel create(RoomDetailViewState initialState) {
    return new RoomDetailViewModel(
    initialState,
    vectorPreferences.get(),
    stringProvider.get(),
    rainbowGenerator.get(),
    session.get(),
    rawService.get(),
    supportedVerificationMethodsProvider.get(),
    stickerPickerActionHandler.get(),
    roomSummaryHolder.get(),
    typingHelper.get(),
    webRtcPeerConnectionManager.get(),
    chatEffectManager.get(),
    context.get(),
    timelineSettingsFactory.get());
  }
}
