/*
 * Injects the two fields of an already constructed ViewEditHistoryBottomSheet. injectMembers pulls
 * one value from each provider and writes it through a static helper, the view model factory
 * before the HTML renderer. The helpers assign the fields directly, so those fields must be
 * reachable from this package. Because the helpers take plain values, they can be called without
 * providers.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory;

import dagger.MembersInjector;

import im.vector.app.features.html.EventHtmlRenderer;

import javax.inject.Provider;

public final class ViewEditHistoryBottomSheet_MembersInjector implements MembersInjector<ViewEditHistoryBottomSheet> {
  private final Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  public ViewEditHistoryBottomSheet_MembersInjector(
      Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    this.viewEditHistoryViewModelFactoryProvider = viewEditHistoryViewModelFactoryProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
  }

  public static MembersInjector<ViewEditHistoryBottomSheet> create(
      Provider<ViewEditHistoryViewModel.Factory> viewEditHistoryViewModelFactoryProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider) {
    return new ViewEditHistoryBottomSheet_MembersInjector(viewEditHistoryViewModelFactoryProvider, eventHtmlRendererProvider);
  }

  @Override
  public void injectMembers(ViewEditHistoryBottomSheet instance) {
    // The providers are resolved on every injectMembers call, not once at construction.
    injectViewEditHistoryViewModelFactory(instance, viewEditHistoryViewModelFactoryProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
  }

  public static void injectViewEditHistoryViewModelFactory(ViewEditHistoryBottomSheet instance,
      ViewEditHistoryViewModel.Factory viewEditHistoryViewModelFactory) {
    // There is no null check; whatever is passed, including null, is stored.
    instance.viewEditHistoryViewModelFactory = viewEditHistoryViewModelFactory;
  }

  public static void injectEventHtmlRenderer(ViewEditHistoryBottomSheet instance,
      EventHtmlRenderer eventHtmlRenderer) {
    // Replaces any renderer the sheet already had.
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }
}
