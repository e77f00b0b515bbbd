/*
 * A layout inflater that routes view creation through a pluggable CustomViewFactory. The
 * constructor stores the factory and installs an inflater hook that calls createView: Factory2
 * when the API level allows it, Factory otherwise. createView returns whatever the custom factory
 * builds, or null so the inflater creates the view itself.
 */
package com.kepler.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

final class ViewFactoryInflater extends LayoutInflater {

	public interface CustomViewFactory {
		/**
		 * May throw ClassNotFoundException; createView treats any throw as "no custom view".
		 */
		View create(final View theParent, final String theName, final Context theContext, final AttributeSet theAttributeSet) throws ClassNotFoundException;
	}

	private CustomViewFactory viewCreator;

	protected ViewFactoryInflater(final Context theContext) {
		this(theContext, null);
	}

	protected ViewFactoryInflater(final Context theContext, final CustomViewFactory viewCreator) {
		super(theContext);
		// The creator is set before the hook is installed. setViewCreator can also swap it later,
		// because the hook reads the field on each call.
		setViewCreator(viewCreator);
		installFactory();
	}

	@Override
	public LayoutInflater cloneInContext(Context newContext) {

		return null;
	}

	public void setViewCreator(final CustomViewFactory viewCreator) {
		this.viewCreator = viewCreator;
	}

	@SuppressLint({ "InlinedApi", "NewApi" })
	private void installFactory() {
		boolean wasFactoryInstalled = false;
		if (supportsFactory2()) {
			try {
				// try factory2 first
				final LayoutInflater.Factory2 factory = new LayoutInflater.Factory2() {
					@Override
					public View onCreateView(final View theView, final String theName, final Context theContext, final AttributeSet theAttributeSet) {
						return ViewFactoryInflater.this.createView(theView, theName, theContext, theAttributeSet);
					}

					@Override
					public View onCreateView(final String theName, final Context theContext, final AttributeSet theAttributeSet) {
						// This parentless variant creates nothing, so only calls that carry a
						// parent reach the custom factory.
						return null;
					}
				};
				this.setFactory2(factory);
				// If setFactory2 throws, this stays false and Factory is installed instead.
				wasFactoryInstalled = true;
			} catch (final Throwable e) {

			}
		}
		if (!wasFactoryInstalled) {
			// fallback to Factory 1
			final LayoutInflater.Factory factory = new LayoutInflater.Factory() {
				@Override
				public View onCreateView(final String theName, final Context theContext, final AttributeSet theAttributeSet) {
					// Factory has no parent parameter, so null is passed.
					return ViewFactoryInflater.this.createView(null, theName, theContext, theAttributeSet);
				}
			};
			this.setFactory(factory);
		}
	}

	private View createView(final View theParentView, final String theName, final Context theContext, final AttributeSet theAttributeSet) {
		if (this.viewCreator != null) {
			try {
				return this.viewCreator.create(theParentView, theName, theContext, theAttributeSet);
			} catch (final Throwable e) {

			}
		}
		return null;
	}

	private static boolean supportsFactory2() {
		boolean supportFactory2 = false;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			supportFactory2 = true;
		}
		return supportFactory2;
	}
}
