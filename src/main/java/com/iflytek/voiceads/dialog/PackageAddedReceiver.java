package com.iflytek.voiceads.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.iflytek.voiceads.util.AdLog;

class PackageAddedReceiver extends BroadcastReceiver {

	final DownloadDialog owner;

	PackageAddedReceiver(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("android.intent.action.PACKAGE_ADDED".equals(intent.getAction())) {
			AdLog.info("Ad_Android_SDK", "有应用被add" + intent.getDataString());
			this.owner.refreshTasks();

			// Mark pending tasks whose package was just installed as done.
			for (DownloadDialog.DownloadTask temp : this.owner.tasks) {
				// Only status 1 tasks are checked; setting status 2 makes later broadcasts skip
				// them.
				if (temp.status == 1) {
					AdLog.info("Ad_Android_SDK", temp.packageName);
					AdLog.info("Ad_Android_SDK", intent.getDataString());
					// The data string has the form package:name, so a substring test also matches
					// a task whose name is part of another package name.
					if (intent.getDataString().contains(temp.packageName)) {
						temp.status = 2;
						this.owner.onTaskInstalled(temp.taskId);
					} else if (temp.packageName.equals("noPackage")) {
						temp.status = 2;
						this.owner.onTaskInstalled(temp.taskId);
					}
					// These run for every status 1 task, whether or not it matched.
					AdLog.info("Ad_Android_SDK", "安装监控");
					AdLog.showMessage(this.owner.context, "监控：安装完成", 2);
				}
			}
		}
	}
}
