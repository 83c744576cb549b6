package org.gallarel.android.sdk.internal.session.room.reporting;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.room.reporting.ReportingService;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class DefaultReportingService_AssistedFactory implements DefaultReportingService.Factory {
  public final Provider<ReportContentTask> reportContentTask;

  public DefaultReportingService_AssistedFactory(Provider<ReportContentTask> reportContentTask) {
    this.reportContentTask = reportContentTask;
  }

  @Override
  public ReportingService create(String roomId) {
    return new DefaultReportingService(
        roomId,
        reportContentTask.get());
  }
}
