/*
 * Builds DefaultFileService instances: the constructor only stores six providers, and each get
 * call takes one value from every provider and passes them, in constructor order, to a new
 * DefaultFileService.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultFileService_Factory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<File> sessionCacheDirectoryProvider;

    public final Provider<ContentUrlResolver> contentUrlResolverProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    public final Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Keeps each provider without calling it, so no dependency is created until get runs; the
     * parameter order is the order get passes values on.
     */
    public DefaultFileService_Factory(Provider<Context> contextProvider,
            Provider<File> sessionCacheDirectoryProvider,
            Provider<ContentUrlResolver> contentUrlResolverProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
            Provider<TaskExecutor> taskExecutorProvider) {
        this.contextProvider = contextProvider;
        this.sessionCacheDirectoryProvider = sessionCacheDirectoryProvider;
        this.contentUrlResolverProvider = contentUrlResolverProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    @Override
    public Object get(
    ) {
        // Each call builds a new service and calls every provider again, left to right; an
        // exception from any provider stops construction, and whether values are shared depends on
        // each provider's own binding.
        return new DefaultFileService(contextProvider.get(), sessionCacheDirectoryProvider.get(), contentUrlResolverProvider.get(), okHttpClientProvider.get(), coroutineDispatchersProvider.get(), taskExecutorProvider.get());
    }
}
