/*
 * Supplies DefaultReportingService_AssistedFactory instances for injection; each get() wraps the
 * stored ReportContentTask provider without resolving it, so the task is only obtained once
 * create(roomId) is called.
 */
package org.gallarel.android.sdk.internal.session.room.reporting;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultReportingService_AssistedFactory_Factory implements Factory {
  public final Provider<ReportContentTask> reportContentTaskProvider;

  public DefaultReportingService_AssistedFactory_Factory(
      Provider<ReportContentTask> reportContentTaskProvider) {
    this.reportContentTaskProvider = reportContentTaskProvider;
  }

  @Override
  public Object get() {
    return new DefaultReportingService_AssistedFactory(reportContentTaskProvider);
  }
}
