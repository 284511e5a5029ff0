/*
 * Stand-in for the SlidingMenu library's SlidingMenu view, written from the app's use (the root of
 * layout slidingmenumain, driven by MyActivity) and kept small. A FrameLayout holding a content
 * view and a menu view: the menu covers the left 80% of the screen when shown and is GONE when
 * hidden. No dragging, shadows or animation.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	private View content;
	private View menu;

	public SlidingMenu(Context context) {
		super(context);
	}

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setContent(View view) {
		if (content != null) {
			removeView(content);
		}
		content = view;
		// Index 0 keeps the content under the menu.
		addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		if (menu != null) {
			removeView(menu);
		}
		menu = view;
		int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
		addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.START));
		if (view.getBackground() == null) {
			view.setBackgroundColor(Color.WHITE);
		}
		// Touches on the open menu must not reach the content under it.
		view.setClickable(true);
		view.setVisibility(GONE);
	}

	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		if (menu != null) {
			menu.setVisibility(VISIBLE);
		}
	}

	public void showContent() {
		if (menu != null) {
			menu.setVisibility(GONE);
		}
	}

	public boolean isMenuShowing() {
		return menu != null && menu.getVisibility() == VISIBLE;
	}
}
