/*
 * Supplies DefaultRoomFactory instances to Dagger from nineteen providers: a CryptoService, the
 * RoomSummaryDataSource, fourteen nested per-service Factory types, a TaskExecutor, a
 * SendStateTask and a SearchTask. Construction only records the providers, and all work happens in
 * get(). Each get() call asks every provider once, in constructor parameter order, and hands the
 * nineteen results to a new DefaultRoomFactory. Nothing is cached between calls, so repeated get()
 * calls rebuild the factory, while the objects inside it may be shared, depending on each
 * binding's scope.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.CryptoService;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService;
import org.gallarel.android.sdk.internal.session.room.call.DefaultRoomCallService;
import org.gallarel.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.state.SendStateTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService;
import org.gallarel.android.sdk.internal.session.search.SearchTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;

public final class DefaultRoomFactory_Factory implements Factory<DefaultRoomFactory> {
  /**
   * Held as a Provider rather than as the CryptoService itself, so nothing is fetched from the
   * crypto binding until get() runs.
   */
  public final Provider<CryptoService> cryptoServiceProvider;

  public final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * This field and the thirteen below it hold providers of each service's nested Factory type, not
   * of the services. get() passes the factory objects it obtains straight to the
   * DefaultRoomFactory constructor.
   */
  public final Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider;

  public final Provider<DefaultSendService.Factory> sendServiceFactoryProvider;

  public final Provider<DefaultDraftService.Factory> draftServiceFactoryProvider;

  public final Provider<DefaultStateService.Factory> stateServiceFactoryProvider;

  public final Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider;

  public final Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider;

  public final Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider;

  public final Provider<DefaultReadService.Factory> readServiceFactoryProvider;

  public final Provider<DefaultTypingService.Factory> typingServiceFactoryProvider;

  public final Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider;

  public final Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider;

  public final Provider<DefaultRelationService.Factory> relationServiceFactoryProvider;

  public final Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider;

  public final Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider;

  /**
   * Besides the crypto service and the summary data source, this executor and the two tasks after
   * it are the only dependencies that are not service factories; each is read once per get() call.
   */
  public final Provider<TaskExecutor> taskExecutorProvider;

  public final Provider<SendStateTask> sendStateTaskProvider;

  public final Provider<SearchTask> searchTaskProvider;

  /**
   * Every Provider parameter has a distinct type argument, so passing them in the wrong order
   * fails to compile rather than silently crossing dependencies. No provider is invoked or
   * null-checked here; the constructor only assigns the fields.
   */
  public DefaultRoomFactory_Factory(Provider<CryptoService> cryptoServiceProvider,
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<DefaultDraftService.Factory> draftServiceFactoryProvider,
      Provider<DefaultStateService.Factory> stateServiceFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider,
      Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider,
      Provider<DefaultReadService.Factory> readServiceFactoryProvider,
      Provider<DefaultTypingService.Factory> typingServiceFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<SendStateTask> sendStateTaskProvider,
      Provider<SearchTask> searchTaskProvider) {
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.timelineServiceFactoryProvider = timelineServiceFactoryProvider;
    this.sendServiceFactoryProvider = sendServiceFactoryProvider;
    this.draftServiceFactoryProvider = draftServiceFactoryProvider;
    this.stateServiceFactoryProvider = stateServiceFactoryProvider;
    this.uploadsServiceFactoryProvider = uploadsServiceFactoryProvider;
    this.reportingServiceFactoryProvider = reportingServiceFactoryProvider;
    this.roomCallServiceFactoryProvider = roomCallServiceFactoryProvider;
    this.readServiceFactoryProvider = readServiceFactoryProvider;
    this.typingServiceFactoryProvider = typingServiceFactoryProvider;
    this.aliasServiceFactoryProvider = aliasServiceFactoryProvider;
    this.tagsServiceFactoryProvider = tagsServiceFactoryProvider;
    this.relationServiceFactoryProvider = relationServiceFactoryProvider;
    this.membershipServiceFactoryProvider = membershipServiceFactoryProvider;
    this.roomPushRuleServiceFactoryProvider = roomPushRuleServiceFactoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultRoomFactory get() {
    // Builds a fresh DefaultRoomFactory on each call, evaluating the nineteen provider calls left
    // to right, from crypto first to search task last. An exception from any provider stops the
    // call before the constructor runs, and the later providers are not asked. A scoped binding
    // hands back the same object across calls, and an unscoped one a new object each time.
    return new DefaultRoomFactory(cryptoServiceProvider.get(), roomSummaryDataSourceProvider.get(), timelineServiceFactoryProvider.get(), sendServiceFactoryProvider.get(), draftServiceFactoryProvider.get(), stateServiceFactoryProvider.get(), uploadsServiceFactoryProvider.get(), reportingServiceFactoryProvider.get(), roomCallServiceFactoryProvider.get(), readServiceFactoryProvider.get(), typingServiceFactoryProvider.get(), aliasServiceFactoryProvider.get(), tagsServiceFactoryProvider.get(), relationServiceFactoryProvider.get(), membershipServiceFactoryProvider.get(), roomPushRuleServiceFactoryProvider.get(), taskExecutorProvider.get(), sendStateTaskProvider.get(), searchTaskProvider.get());
  }
}
