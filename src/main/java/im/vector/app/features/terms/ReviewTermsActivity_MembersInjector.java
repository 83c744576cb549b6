/*
 * Sets the error formatter and view-model factory on a review-terms activity from two providers,
 * as a Dagger MembersInjector. The providers are stored when the object is built. Each
 * injectMembers call takes one value from each provider and passes it to a static setter, and the
 * setters write the activity's fields directly.
 */
package im.vector.app.features.terms;

import dagger.MembersInjector;

import im.vector.app.core.error.ErrorFormatter;

import javax.inject.Provider;

public final class ReviewTermsActivity_MembersInjector implements MembersInjector<ReviewTermsActivity> {
    private final Provider<ErrorFormatter> errorFormatterProvider;
    private final Provider<ReviewTermsViewModel.Factory> viewModelFactoryProvider;

    public ReviewTermsActivity_MembersInjector(Provider<ErrorFormatter> provider, Provider<ReviewTermsViewModel.Factory> provider2) {
        this.errorFormatterProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<ReviewTermsActivity> create(Provider<ErrorFormatter> provider, Provider<ReviewTermsViewModel.Factory> provider2) {
        return new ReviewTermsActivity_MembersInjector(provider, provider2);
    }

    /**
     * Provider.get runs on every call, so whether two activities share an instance depends on how
     * each provider is scoped, not on this class.
     */
    public void injectMembers(ReviewTermsActivity reviewTermsActivity) {
        injectErrorFormatter(reviewTermsActivity, this.errorFormatterProvider.get());
        injectViewModelFactory(reviewTermsActivity, this.viewModelFactoryProvider.get());
    }

    public static void injectErrorFormatter(ReviewTermsActivity reviewTermsActivity, ErrorFormatter errorFormatter) {
        reviewTermsActivity.errorFormatter = errorFormatter;
    }

    public static void injectViewModelFactory(ReviewTermsActivity reviewTermsActivity, ReviewTermsViewModel.Factory factory) {
        reviewTermsActivity.viewModelFactory = factory;
    }
}
