/*
 * A ListActivity that hands every sliding-menu operation to a SlidingDelegate, which it creates in
 * onCreate and keeps in a public field. Lifecycle callbacks call the superclass first and then the
 * delegate. View lookup tries the activity first, while key-up events go to the delegate first.
 * All content-view overloads end in the two-argument setContentView, which installs the view and
 * then registers it with the delegate. Behind-content views go only to the delegate.
 */
package com.jeremyfeinstein.slidingmenu.app;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;

import unnamed.SlidingBehavior;
import unnamed.SlidingDelegate;

public class SlidingListActivity extends ListActivity implements SlidingBehavior {
    
	
    /**
     * Null until onCreate runs, so every forwarding method needs onCreate to have been called
     * first.
     */
    public SlidingDelegate slidingDelegate;

    @Override
    public View findViewById(int id) {
    	// The activity's own hierarchy wins: when an id exists both there and in the delegate, the
    	// activity's view is returned. Only a null result falls through to the delegate.
    	View v = super.findViewById(id);
    	if (v != null)
    		return v;
    	
    	return slidingDelegate.findViewById(id);
    }

	@Override
	public SlidingMenu getSlidingMenu() {
		return slidingDelegate.getSlidingMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The delegate must exist before the setContentView below, because that call reaches the
        // overridden two-argument form, which registers the view with the delegate.
        slidingDelegate = new SlidingDelegate(this);
        slidingDelegate.onCreate(savedInstanceState);
        
        // use a plain list as the content view
        ListView lv = new ListView(this);
        // ListActivity looks up its list by android.R.id.list, so the plain ListView needs this id
        // to be used as the activity's list.
        lv.setId(android.R.id.list);
        setContentView(lv);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The delegate gets the first chance at the key; when it reports the key as handled, the
		// superclass never sees it.
		boolean b = slidingDelegate.onKeyUp(keyCode, event);
		if (b) return b;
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
		// Inflating with a null root drops the layout's own root params; the View overload then
		// applies MATCH_PARENT in both directions.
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
		// The superclass installs the view before the delegate is given the same view and params.
		super.setContentView(v, params);
		slidingDelegate.registerAboveContentView(v, params);
	}
}
