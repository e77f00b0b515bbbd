package com.gallelix.supertao.ui;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.util.countdown.RxCountDown;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import ezy.lite.util.UI;

class AnimationShanpingActivity$10 implements Runnable {
	final AnimationShanpingActivity activity;

	AnimationShanpingActivity$10(AnimationShanpingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.binding.btnSkip.setOnClickListener(v -> activity.start());
		activity.binding.btnSkip.postDelayed(new Runnable() {
			@Override
			public void run() {
				activity.binding.btnSkip.setVisibility(View.VISIBLE);
			}
		}, 1000L);

		RxCountDown.countdown(4)
				.compose(RxLifecycleAndroid.bindView(activity.binding.btnSkip))
				.doOnCompleted(() -> {
					if (activity.mHasJump)
						activity.start();
				})
				.subscribe(seconds -> UI.setText(activity.binding.btnSkip, R.id.btn_skip, "跳过" + seconds + "s"));
	}
}
