package im.vector.app.features.login;

import android.content.Context;

import im.vector.app.core.di.ActiveSessionHolder;
import im.vector.app.core.resources.StringProvider;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;

@Generated(comments = "https://github.com/square/AssistedInject", value = "com.squareup.inject.assisted.processor.AssistedInjectProcessor")
public final class LoginViewModel_AssistedFactory implements LoginViewModel.Factory {
 private final Provider<Context> applicationContext;

 private final Provider<AuthenticationService> authenticationService;

 private final Provider<ActiveSessionHolder> activeSessionHolder;

 private final Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactory;

 private final Provider<ReAuthHelper> reAuthHelper;

 private final Provider<StringProvider> stringProvider;

 private final Provider<HomeServerHistoryService> homeServerHistoryService;

 public LoginViewModel_AssistedFactory(Provider<Context> applicationContext,
     Provider<AuthenticationService> authenticationService,
     Provider<ActiveSessionHolder> activeSessionHolder,
     Provider<HomeServerConnectionConfigFactory> homeServerConnectionConfigFactory,
     Provider<ReAuthHelper> reAuthHelper, Provider<StringProvider> stringProvider,
     Provider<HomeServerHistoryService> homeServerHistoryService) {
  this.applicationContext = applicationContext;
  this.authenticationService = authenticationService;
  this.activeSessionHolder = activeSessionHolder;
  this.homeServerConnectionConfigFactory = homeServerConnectionConfigFactory;
  this.reAuthHelper = reAuthHelper;
  this.stringProvider = stringProvider;
  this.homeServerHistoryService = homeServerHistoryService;
 }

 @Override
 public LoginViewModel create(LoginViewState state) {
  return new LoginViewModel(state,applicationContext.get(),authenticationService.get(),activeSessionHolder.get(),homeServerConnectionConfigFactory.get(),reAuthHelper.get(),stringProvider.get(),homeServerHistoryService.get());}
}
