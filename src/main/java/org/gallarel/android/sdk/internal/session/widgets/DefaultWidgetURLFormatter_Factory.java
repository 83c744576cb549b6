/*
 * A Dagger factory that turns three providers into a DefaultWidgetURLFormatter. The constructor
 * only stores the providers, so building the factory never touches the integration manager, the
 * token task or the configuration. Nothing is cached here, so two get() calls yield two
 * formatters.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;

/**
 * Builds DefaultWidgetURLFormatter from its providers, resolving each one on every get() call.
 */
public final class DefaultWidgetURLFormatter_Factory implements Factory {
  public final Provider<IntegrationManager> integrationManagerProvider;
  public final Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider;
  public final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultWidgetURLFormatter_Factory(Provider<IntegrationManager> integrationManagerProvider, Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider, Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.defaultGetScalarTokenTaskProvider = defaultGetScalarTokenTaskProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the formatter's constructor order: integration manager, scalar token task,
    // configuration.
    return new DefaultWidgetURLFormatter(integrationManagerProvider.get(), defaultGetScalarTokenTaskProvider.get(), matrixConfigurationProvider.get());
  }
}
