/*
 * Builds AttachmentsPreviewFragment instances for Dagger from three providers held by the factory:
 * one for each preview controller and one for ColorProvider. create stores the providers. Each
 * get() then asks every provider for a value and passes the three values to newInstance, which
 * calls the fragment's constructor.
 */
package im.vector.app.features.attachments.preview;

import dagger.internal.Factory;

import im.vector.app.core.resources.ColorProvider;

import javax.inject.Provider;

public final class AttachmentsPreviewFragment_Factory implements Factory<AttachmentsPreviewFragment> {
    /**
     * Providers are stored, not their values, so every get() call fetches fresh results from them.
     */
    private final Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider;

    private final Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider;

    private final Provider<ColorProvider> colorProvider;

    public AttachmentsPreviewFragment_Factory(
            Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
            Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
            Provider<ColorProvider> colorProvider) {
        this.attachmentMiniaturePreviewControllerProvider = attachmentMiniaturePreviewControllerProvider;
        this.attachmentBigPreviewControllerProvider = attachmentBigPreviewControllerProvider;
        this.colorProvider = colorProvider;
    }

    @Override
    public AttachmentsPreviewFragment get() {
        // The three providers are queried in constructor order on every call, so each new fragment
        // receives whatever they return at that moment.
        return newInstance(attachmentMiniaturePreviewControllerProvider.get(), attachmentBigPreviewControllerProvider.get(), colorProvider.get());
    }

    public static AttachmentsPreviewFragment_Factory create(
            Provider<AttachmentMiniaturePreviewController> attachmentMiniaturePreviewControllerProvider,
            Provider<AttachmentBigPreviewController> attachmentBigPreviewControllerProvider,
            Provider<ColorProvider> colorProvider) {
        return new AttachmentsPreviewFragment_Factory(
                attachmentMiniaturePreviewControllerProvider,
                attachmentBigPreviewControllerProvider,
                colorProvider);
    }

    /**
     * Being static and provider-free, this lets callers that already hold the three dependencies
     * build the fragment directly.
     */
    public static AttachmentsPreviewFragment newInstance(AttachmentMiniaturePreviewController attachmentMiniaturePreviewController,
            AttachmentBigPreviewController attachmentBigPreviewController, ColorProvider colorProvider) {
        return new AttachmentsPreviewFragment(attachmentMiniaturePreviewController, attachmentBigPreviewController, colorProvider);
    }
}
