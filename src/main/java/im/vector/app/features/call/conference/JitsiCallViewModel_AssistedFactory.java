package im.vector.app.features.call.conference;

import android.content.Context;

import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.Session;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class JitsiCallViewModel_AssistedFactory implements JitsiCallViewModel.Factory {
  private final Provider<Session> session;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Context> context;

  public JitsiCallViewModel_AssistedFactory(Provider<Session> session,
      Provider<StringProvider> stringProvider, Provider<Context> context) {
    this.session = session;
    this.stringProvider = stringProvider;
    this.context = context;
  }

  @Override
  public JitsiCallViewModel create(JitsiCallViewState initialState, VectorJitsiActivity.Args args) {
    return new JitsiCallViewModel(initialState, args, session.get(), stringProvider.get(), context.get());
  }
}
