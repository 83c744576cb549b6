/*
 * Fills the viewModelFactory field of a UserCodeActivity that already exists. injectMembers takes
 * a factory from the stored Provider on each call and passes it to the static
 * injectViewModelFactory. Code that already holds a factory can call injectViewModelFactory
 * directly.
 */
package im.vector.app.features.usercode;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for injecting the members of {@link UserCodeActivity} instances.
 */
public final class UserCodeActivity_MembersInjector implements MembersInjector<UserCodeActivity> {
    private final Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider;

    public UserCodeActivity_MembersInjector(Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UserCodeActivity> create(Provider<UserCodeSharedViewModel.Factory> viewModelFactoryProvider) {
        return new UserCodeActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UserCodeActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(UserCodeActivity instance,
            UserCodeSharedViewModel.Factory viewModelFactory) {
        // The field is written directly, so viewModelFactory cannot be private in
        // UserCodeActivity, or this class could not reach it.
        instance.viewModelFactory = viewModelFactory;
    }
}
