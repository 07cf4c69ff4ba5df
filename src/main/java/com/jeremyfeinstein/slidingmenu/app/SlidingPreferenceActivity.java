/*
 * Gives a PreferenceActivity a sliding menu by forwarding the SlidingBehavior methods to a
 * SlidingDelegate. The delegate is created before the superclass's onCreate, so any overridden
 * method reached during that call already finds it. View lookup checks the activity before the
 * delegate; key-up handling asks the delegate before the activity. Int and single-View content
 * setters inflate or wrap the view with MATCH_PARENT params, then reach the two-argument forms.
 */
package com.jeremyfeinstein.slidingmenu.app;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;

import unnamed.SlidingBehavior;
import unnamed.SlidingDelegate;

public class SlidingPreferenceActivity extends PreferenceActivity
		implements SlidingBehavior {

	/**
	 * Set at the start of onCreate; until then every forwarding call would dereference null.
	 */
	public SlidingDelegate slidingDelegate;

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		if (v != null)
			return v;

		// Reached only when the activity's own window has no view with this id.
		return slidingDelegate.findViewById(id);
	}

	@Override
	public SlidingMenu getSlidingMenu() {
		return slidingDelegate.getSlidingMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Created ahead of super.onCreate, unlike a plain ordering of super first, so overridden
		// setters invoked from inside the superclass's onCreate can forward safely.
		slidingDelegate = new SlidingDelegate(this);
		super.onCreate(savedInstanceState);
		slidingDelegate.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A true result means the delegate consumed the key and the superclass is skipped.
		boolean b = slidingDelegate.onKeyUp(keyCode, event);
		if (b)
			return b;
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		slidingDelegate.onPostCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		slidingDelegate.onSaveInstanceState(outState);
	}

	@Override
	public void setBehindContentView(int id) {
		// The layout is inflated without a parent, so its root params are replaced by the
		// full-size params of the View overload.
		setBehindContentView(getLayoutInflater().inflate(id, null));
	}

	@Override
	public void setContentView(int id) {
		setContentView(getLayoutInflater().inflate(id, null));
	}

	@Override
	public void setSlidingActionBarEnabled(boolean b) {
		slidingDelegate.setSlidingActionBarEnabled(b);
	}

	@Override
	public void showContent() {
		slidingDelegate.showContent();
	}

	@Override
	public void showMenu() {
		slidingDelegate.showMenu();
	}

	@Override
	public void showSecondaryMenu() {
		slidingDelegate.showSecondaryMenu();
	}

	@Override
	public void toggle() {
		slidingDelegate.toggle();
	}

	@Override
	public void setBehindContentView(View v) {
		setBehindContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setBehindContentView(View v, ViewGroup.LayoutParams params) {
		slidingDelegate.setBehindContentView(v, params);
	}

	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		// Installs the view in the activity, then registers the same view and params with the
		// delegate.
		super.setContentView(v, params);
		slidingDelegate.registerAboveContentView(v, params);
	}
}
