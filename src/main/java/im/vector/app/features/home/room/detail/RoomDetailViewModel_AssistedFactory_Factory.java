/*
 * Builds RoomDetailViewModel_AssistedFactory instances for Dagger by holding thirteen Provider
 * handles and passing them along unchanged. The providers come in through create or the
 * constructor, are kept in final fields, and are handed to newInstance each time get() runs. No
 * Provider.get() is called anywhere in this class, so none of the listed dependencies is resolved
 * here; only the Provider objects themselves travel into the assisted factory. All three entry
 * points pass the thirteen arguments by position in one fixed order, which must stay the same
 * across them.
 */
package im.vector.app.features.home.room.detail;

import android.content.Context;

import dagger.internal.Factory;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.call.WebRtcPeerConnectionManager;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler;
import im.vector.app.features.home.room.detail.timeline.helper.RoomSummaryHolder;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory;
import im.vector.app.features.home.room.typing.TypingHelper;
import im.vector.app.features.settings.VectorPreferences;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.api.session.Session;

/**
 * Dagger Factory whose get() hands out a RoomDetailViewModel_AssistedFactory wired to the same
 * stored providers each time.
 */
public final class RoomDetailViewModel_AssistedFactory_Factory implements Factory<RoomDetailViewModel_AssistedFactory> {
  /**
   * Each field keeps a Provider rather than a resolved value, so one factory instance can serve
   * many get() calls without fixing any dependency at construction.
   */
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RainbowGenerator> rainbowGeneratorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  private final Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider;

  private final Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider;

  private final Provider<RoomSummaryHolder> roomSummaryHolderProvider;

  private final Provider<TypingHelper> typingHelperProvider;

  private final Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider;

  private final Provider<ChatEffectManager> chatEffectManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider;

  /**
   * Stores the thirteen providers as given; it does not check them for null, so a null here only
   * fails later, wherever the assisted factory uses that provider.
   */
  public RoomDetailViewModel_AssistedFactory_Factory(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider, Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider, Provider<Context> contextProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    // The assignments only copy references, so the order of these lines has no effect; what
    // matters is that each parameter lands in the field of the same type.
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.stringProvider = stringProvider;
    this.rainbowGeneratorProvider = rainbowGeneratorProvider;
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.supportedVerificationMethodsProvider = supportedVerificationMethodsProvider;
    this.stickerPickerActionHandlerProvider = stickerPickerActionHandlerProvider;
    this.roomSummaryHolderProvider = roomSummaryHolderProvider;
    this.typingHelperProvider = typingHelperProvider;
    this.webRtcPeerConnectionManagerProvider = webRtcPeerConnectionManagerProvider;
    this.chatEffectManagerProvider = chatEffectManagerProvider;
    this.contextProvider = contextProvider;
    this.timelineSettingsFactoryProvider = timelineSettingsFactoryProvider;
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same arguments in
   * the same order.
   */
  public static RoomDetailViewModel_AssistedFactory_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider, Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider, Provider<Context> contextProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    // Arguments are positional; swapping two providers of different types will not compile, but
    // the order must still match the constructor's parameter list exactly.
    return new RoomDetailViewModel_AssistedFactory_Factory(vectorPreferencesProvider, stringProvider, rainbowGeneratorProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, roomSummaryHolderProvider, typingHelperProvider, webRtcPeerConnectionManagerProvider, chatEffectManagerProvider, contextProvider, timelineSettingsFactoryProvider);
  }

  /**
   * Builds the assisted factory directly from the given providers without needing an instance of
   * this class, so callers holding their own providers can use it.
   */
  public static RoomDetailViewModel_AssistedFactory newInstance(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<RainbowGenerator> rainbowGeneratorProvider, Provider<Session> sessionProvider,
      Provider<RawService> rawServiceProvider,
      Provider<SupportedVerificationMethodsProvider> supportedVerificationMethodsProvider,
      Provider<StickerPickerActionHandler> stickerPickerActionHandlerProvider,
      Provider<RoomSummaryHolder> roomSummaryHolderProvider,
      Provider<TypingHelper> typingHelperProvider,
      Provider<WebRtcPeerConnectionManager> webRtcPeerConnectionManagerProvider,
      Provider<ChatEffectManager> chatEffectManagerProvider, Provider<Context> contextProvider,
      Provider<TimelineSettingsFactory> timelineSettingsFactoryProvider) {
    // Every call allocates a new RoomDetailViewModel_AssistedFactory, so two get() results are
    // never the same object even though they share the same providers.
    return new RoomDetailViewModel_AssistedFactory(vectorPreferencesProvider, stringProvider, rainbowGeneratorProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, roomSummaryHolderProvider, typingHelperProvider, webRtcPeerConnectionManagerProvider, chatEffectManagerProvider, contextProvider, timelineSettingsFactoryProvider);
  }

  /**
   * Satisfies javax.inject.Provider through Dagger's Factory, so this class can itself be injected
   * wherever a provider of the assisted factory is needed.
   */
  @Override
  public RoomDetailViewModel_AssistedFactory get() {
    // Forwards the stored fields to newInstance in the constructor's order; nothing is cached, so
    // each call yields a fresh assisted factory.
    return newInstance(vectorPreferencesProvider, stringProvider, rainbowGeneratorProvider, sessionProvider, rawServiceProvider, supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, roomSummaryHolderProvider, typingHelperProvider, webRtcPeerConnectionManagerProvider, chatEffectManagerProvider, contextProvider, timelineSettingsFactoryProvider);
  }
}
