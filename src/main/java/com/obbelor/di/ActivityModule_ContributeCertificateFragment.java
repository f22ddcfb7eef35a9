/*
 * Gives CertificateFragment injection support by declaring its subcomponent and contributing the
 * builder.
 */
package com.obbelor.di;

import com.obbelor.ui.user.work.certificate.CertificateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCertificateFragment.CertificateFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeCertificateFragment {
	private ActivityModule_ContributeCertificateFragment() {
	}

	/**
	 * Puts the builder into the injector-factory multibinding map under CertificateFragment.class.
	 * The private constructor keeps the module itself from being instantiated, since only its
	 * abstract bindings are read.
	 */
	@Binds
	@IntoMap
	@ClassKey(CertificateFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
			CertificateFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface CertificateFragmentSubcomponent extends AndroidInjector<CertificateFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CertificateFragment> {
		}
	}
}
