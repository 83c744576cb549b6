/*
 * Creates a DefaultCreateWidgetTask from providers for Monarchy, the room API, the user id and the
 * global error handler. Every provider is asked again on each get() call.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

/**
 * Builds DefaultCreateWidgetTask from its providers, resolving each one on every get() call.
 */
public final class DefaultCreateWidgetTask_Factory implements Factory {
  public final Provider<Monarchy> monarchyProvider;
  public final Provider<RoomAPI> roomAPIProvider;
  public final Provider<String> userIdProvider;
  public final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  public DefaultCreateWidgetTask_Factory(Provider<Monarchy> monarchyProvider, Provider<RoomAPI> roomAPIProvider, Provider<String> userIdProvider, Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomAPIProvider = roomAPIProvider;
    this.userIdProvider = userIdProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  @Override
  public Object get() {
    // Arguments are positional in the constructor's order: Monarchy, room API, user id, then error
    // handler. The built task uses Monarchy's configuration to poll for the sent widget event.
    return new DefaultCreateWidgetTask(monarchyProvider.get(), roomAPIProvider.get(), userIdProvider.get(), globalErrorHandlerProvider.get());
  }
}
