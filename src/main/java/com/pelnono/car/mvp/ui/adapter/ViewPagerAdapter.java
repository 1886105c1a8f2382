/*
 * Pages through a fixed list of pre-built views. Each page's key object is the view itself, which
 * is added to the container when shown and removed when destroyed.
 */
package com.pelnono.car.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> views;

	public ViewPagerAdapter(List<View> views) {
		super();
		this.views = views;
	}
	
	/**
	 * 获取当前要显示的数量
	 */
	@Override
	public int getCount() {
		if (views != null)
			return views.size();
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Comparing identity works because instantiateItem returns the page view as its key.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view leaves it in the list, so the same view can be added again when its
		// page returns.
		container.removeView(views.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}
}
