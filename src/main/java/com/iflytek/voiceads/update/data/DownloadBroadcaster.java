/*
 * Announces download task changes as app-wide broadcasts, one action per state, copying the task's
 * current field values into extras at call time. DownloadManager's receiver listens for these
 * action strings, so each string here must match its filter exactly. The error and failure
 * broadcasts share one action and both carry error_code, which DownloadManager turns into the
 * event code.
 */
package com.iflytek.voiceads.update.data;

import android.content.Context;
import android.content.Intent;

public class DownloadBroadcaster
{
	private Context context;

	public DownloadBroadcaster(Context context)
	{
		this.context = context;
	}

	/**
	 * 发送全部停止广播
	 */
	public void sendAllStopped()
	{
		Intent intent = new Intent();
		intent.setAction("com.iflytek.download.allstopped");
		// Carries no extras, only the action.
		context.sendBroadcast(intent);
	}

	/**
	 * 发送异常广播
	 * 
	 * @param errCode
	 * @param taskId
	 */
	public void sendError(int errCode,
			long taskId)
	{
		Intent intent = new Intent();
		intent.setAction("com.iflytek.download.error");
		// Besides the code, only the task id is sent; listeners get no url or file path.
		intent.putExtra("", taskId);
		intent.putExtra("error_code", errCode);
		context.sendBroadcast(intent);
	}

	public void sendWaiting(DownloadTask task)
	{
		Intent intent = new Intent();
		intent.setAction("com.iflytek.download.waiting");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("type", task.getType());
		intent.putExtra("status", task.getStatus());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("visibility", task.isVisible());
		context.sendBroadcast(intent);
	}

	public void sendPending(DownloadTask task)
	{
		Intent intent = new Intent();
		// Spelled "pendding" to match the filter in DownloadManager; changing only one side stops
		// delivery.
		intent.setAction("com.iflytek.download.pendding");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("type", task.getType());
		intent.putExtra("status", task.getStatus());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("visibility", task.isVisible());
		context.sendBroadcast(intent);
	}

	public void sendFailed(DownloadTask task)
	{
		Intent intent = new Intent();
		// Same error action as sendError, but with the full task state, including both lengths and
		// the range flag read straight from the field.
		intent.setAction("com.iflytek.download.error");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("type", task.getType());
		intent.putExtra("status", task.getStatus());
		intent.putExtra("error_code", task.getErrorCode());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("total_length", task.getTotalLength());
		intent.putExtra("current_length", task.getCurrentLength());
		intent.putExtra("visibility", task.isVisible());
		intent.putExtra("range", task.range);
		context.sendBroadcast(intent);
	}

	public void sendRunning(DownloadTask task)
	{
		Intent intent = new Intent();
		intent.setAction("com.iflytek.download.running");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("type", task.getType());
		intent.putExtra("status", task.getStatus());
		// getProgress returns whatever was last passed to setProgress; the task never derives it
		// from the lengths itself.
		intent.putExtra("download_percent", task.getProgress());
		intent.putExtra("total_length", task.getTotalLength());
		intent.putExtra("current_length", task.getCurrentLength());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("visibility", task.isVisible());
		context.sendBroadcast(intent);
	}
	
	
	public void sendFinished(DownloadTask task)
	{
		Intent intent = new Intent();
		intent.setAction("com.iflytek.download.finished");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("type", task.getType());
		// Only the finished broadcast carries additional_info.
		intent.putExtra("additional_info", task.getAdditionalInfo());
		intent.putExtra("status", task.getStatus());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("visibility", task.isVisible());
		context.sendBroadcast(intent);
	}
	
	public void sendStarted(DownloadTask task)
	{
		Intent intent = new Intent();
		// This action is not in the filter DownloadManager registers, so that receiver does not
		// get it.
		intent.setAction("com.iflytek.download.started");
		intent.putExtra("", task.getId());
		intent.putExtra("url", task.getUrl());
		intent.putExtra("file_path", task.getFilePath());
		intent.putExtra("status", task.getStatus());
		intent.putExtra("type", task.getType());
		intent.putExtra("visibility", task.isVisible());
		context.sendBroadcast(intent);
	}
}
