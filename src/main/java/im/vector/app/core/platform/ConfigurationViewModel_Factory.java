/*
 * Dagger factory that creates ConfigurationViewModel instances, each given the VectorConfiguration
 * its provider returns.
 */
package im.vector.app.core.platform;

import dagger.internal.Factory;

import im.vector.app.features.configuration.VectorConfiguration;

import javax.inject.Provider;

public final class ConfigurationViewModel_Factory implements Factory<ConfigurationViewModel> {
  public final Provider<VectorConfiguration> vectorConfigurationProvider;

  public ConfigurationViewModel_Factory(Provider<VectorConfiguration> vectorConfigurationProvider) {
    this.vectorConfigurationProvider = vectorConfigurationProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // No instance is kept, so each get call yields a separate view model and a fresh provider
    // lookup.
    return new ConfigurationViewModel(vectorConfigurationProvider.get());
  }
}
