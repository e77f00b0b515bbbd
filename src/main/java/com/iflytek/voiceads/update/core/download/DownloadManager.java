/*
 * Drives app downloads: startDownload looks up any stored task for the URL through TaskRepository
 * and then reports its state to listeners, resumes it, installs the saved file when its length
 * matches, or adds a new task. One manager is built lazily from the application context. It
 * registers a broadcast receiver for the download actions, and onBroadcast routes each received
 * intent to the named listeners as an event, a status or a task update. Listeners are kept in a
 * map by name, and adding and dispatching are synchronized on the manager, so other threads cannot
 * change the map while it is being iterated.
 */
package com.iflytek.voiceads.update.core.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.iflytek.voiceads.content.IFLYFileProvider;
import com.iflytek.voiceads.util.AppUtils;
import com.iflytek.voiceads.update.core.common.DownloadActions;
import com.iflytek.voiceads.update.data.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager
{

	/**
	 * 回调接口
	 *
	 */
	public interface DownloadListener2
	{

		/**
		 * 任务状态更新回调函数
		 * 
		 * @param intent
		 */
		public void onStatus(Intent intent);  
		
		
		public void onTaskUpdate(Intent intent);
		
		/**
		 * 事件回调函数
		 * 
		 * @param eventType
		 *            事件类型
		 * @param intent
		 *            包含事件相关的数据
		 */
		public void onEvent(int eventType, Intent intent);
	}

	/**
	 * 单例的实例
	 */
	private static DownloadManager instance = null;

	/**
	 * 上下文
	 */
	private Context appContext;

	/**
	 * 下载数据控制类
	 */
	private TaskRepository taskStore;
	
	/**
	 * 是否注册广播标志
	 */
	private boolean receiverRegistered = false;
	/**
	 * 下载状态监听器列表
	 */
	private HashMap<String, DownloadListener2> listeners;
	
	/**
	 * 广播接收器
	 */
	private DownloadReceiver receiver;


	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	private DownloadManager(Context context)
	{
		// The application context is kept instead of the passed one, so the singleton does not
		// hold on to an Activity.
		appContext = context.getApplicationContext();
		taskStore = TaskRepository.getInstance(context, true);
		// The receiver is registered before the listener map exists; the null checks in the
		// dispatch methods drop any broadcast that arrives in between.
		registerReceiver();
		listeners = new HashMap<String, DownloadListener2>();


	}

	/**
	 * 获取单例
	 * 
	 * @param context
	 * @return
	 */
	public static DownloadManager getInstance(Context context)
	{
		// Only the first call's context is used; later calls return the same manager whatever
		// context they pass.
		if (instance == null)
			instance = new DownloadManager(context);
		
		return instance;
	}
	
	/**
	 * 开始下载任务,先下载在安装
	 * 
	 * @param title
	 * @param url
	 */
	public void startDownload(String title, String url)
	{
		// A null URL is ignored silently, with no event sent to listeners.
		if (url == null)
		{
			return;
		}
		
		// Type 1 is the only type startTask acts on; the null directory and file name make
		// resolveFilePath fall back to the default download folder.
		handleTask(1, url, null, null, null, title);
	}

	
	
	
	
	/**
	 * 开始下载任务，设置一下默认的参数
	 * 
	 * @param type
	 * @param url
	 * @param postData
	 * @param dir
	 * @param title
	 * @param id
	 * @param recover
	 */
	private void startTask(int type, String url, byte[] postData,
			String dir, String title, long id, boolean recover)
	{
		// Always true, passed as the last addTask argument.
		boolean receiver = true;
		// Any other type leaves both the repository and the listeners untouched.
		if (type == 1)//下载类型
		{
			// Resuming reuses the stored task by id and ignores the url, post data, directory and
			// title passed in.
			if(recover)
				taskStore.resumeTask(id);
			else
				taskStore.addTask(title, url, postData, dir, true, false, type, false, false, receiver);
		}

	
	}


	/**
	 * 包含了任务的恢复、查找逻辑,下载同一个资源,只会下载一次
	 * 
	 * @param type
	 * @param url
	 * @param postData
	 * @param dir
	 * @param fileName
	 * @param title
	 */
	private void handleTask(int type, String url, byte[] postData,
			String dir, String fileName, String title)
	{
		// Resolved before the lookup, so the target directory is created even when the stored task
		// is only reported or resumed.
		String specifiedFile = resolveFilePath(dir, fileName);

		// Lookup by exact URL: when a task is found, no second task is added for it, and its
		// stored status decides what happens.
		DownloadTask task = taskStore.findTaskByUrl(url);
		Intent intent = new Intent();

		if (task != null)
		{
			int status = task.getStatus();
			switch (status)
			{
			// Statuses 0 and 1 only report to listeners, as events 906 and 901 carrying the url,
			// and start nothing.
			case 0:
				intent.putExtra("url", url);
				dispatchEvent(906, intent);
				break;
			case 1:
				intent.putExtra("url", url);
				dispatchEvent(901, intent);
				break;
			// Status 2, like any status not handled elsewhere, resumes the stored task by id.
			case 2:
				startTask(type, url, postData, specifiedFile, title,
						task.getId(), true);
				break;
			case 3:
			{
				// For status 3 the saved file is used only if it exists and its length equals the
				// stored total; with an empty saved path nothing happens at all.
				String savedFile = task.getFilePath();
				if (!TextUtils.isEmpty(savedFile))
				{
					File f = new File(savedFile);
					// For example, a stored total of 1048576 bytes with a file of 1000000 bytes
					// fails this check, so the task is deleted and downloaded again from scratch.
					if (null != f && f.exists()
							&& f.length() == task.getTotalLength()) // 检查文件
					{
						// 下载类型直接触发安装
						if (type == 1)
						{
							installApk(appContext, task.getFilePath());
						}
						else
						{
							intent.putExtra("url", url);
							dispatchEvent(907, intent);
						}
					}
					else
					//文件不存在或不完整
					{
						//删除任务并重新下载
						long taskId = task.getId();
						// The old task is removed by id before a fresh one is added with recover
						// false.
						taskStore.deleteTask(taskId);
						startTask(type, url, postData, specifiedFile, title, -1, false);
					}
				}
			}
				break;
			default:  //直接重新下载
			{
				startTask(type, url, postData, specifiedFile, title,
						task.getId(), true);
			}
				break;
			}
		}
		else
			//否则，新建下载任务
		{
			// No stored task for this URL, so a new one is added; the id -1 is not read because
			// recover is false.
			startTask(type, url, postData, specifiedFile, title, -1, false);
		}
	}


	/**
	 * 返回默认文件夹路径
	 * 
	 * @return
	 */
	private String defaultDownloadDir()
	{
		// Stays null if an exception occurs before a folder is chosen, and null is then returned.
		String savedFolder = null;

		try
		{
			String sdcard = "";
			// Prefers external storage and falls back to the app's internal files directory;
			// either way the folder is a download subdirectory.
			if (com.iflytek.voiceads.update.util.storage.StorageHelper.isExternalStorageAvailable())
			{
				sdcard = com.iflytek.voiceads.update.util.storage.StorageHelper.getExternalStoragePath();
				savedFolder = sdcard + "/download";
			}
			else
			{
				sdcard = appContext.getFilesDir().getAbsolutePath();
				savedFolder = sdcard + "/download";
			}

			File fileDir = new File(savedFolder);
			if (null != fileDir && !fileDir.exists())
			{
				// The mkdirs result is not checked; the path is returned either way.
				fileDir.mkdirs();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return savedFolder;
	}

	private String resolveFilePath(String downloadDir,
			String fileName)
	{
		String finalPath = downloadDir;
		try
		{
			// An empty or null directory selects the default folder; a given directory is created
			// if missing.
			if (TextUtils.isEmpty(downloadDir))
			{
				finalPath = defaultDownloadDir();
			}
			else
			{
				File fileDir = new File(downloadDir);
				if (!fileDir.exists())
				{
					fileDir.mkdirs();
				}
			}
		}
		catch (Exception e)
		{
			// If checking or creating the directory throws, the caller's directory is returned as
			// is, with no separator or file name added.
			return downloadDir;
		}

		// If finalPath is null here, the exception is swallowed and null is returned.
		try
		{
			// Example: dir "/sdcard/apk" and file "a.apk" give "/sdcard/apk/a.apk"; with a null
			// file name the result is the directory ending in a separator.
			if (!finalPath.endsWith(File.separator))
				finalPath += File.separator;

			if (fileName != null)
				finalPath += fileName;
		}
		catch (Exception e)
		{
		}

		return finalPath;
	}

	/**
	 * 获取相应下载任务
	 * 
	 * @return
	 */
	public ArrayList<DownloadTask> getTasks()
	{
		// Returns null rather than an empty list when no repository is set.
		if (taskStore != null)
		{
			return taskStore.getAllTasks();
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * 注册广播接收器
	 */
	private void registerReceiver()
	{
		// The filter covers the actions DownloadBroadcaster sends other than started, plus
		// stopped, removed, allremoved and the two DownloadActions actions.
		if (!receiverRegistered)
		{
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.iflytek.download.waiting");
			// Action strings must match the sender's exactly, including the spelling "pendding".
			intentFilter.addAction("com.iflytek.download.pendding");
			intentFilter.addAction("com.iflytek.download.running");
			intentFilter.addAction("com.iflytek.download.stopped");
			intentFilter.addAction("com.iflytek.download.error");
			intentFilter.addAction("com.iflytek.download.finished");
			intentFilter.addAction("com.iflytek.download.removed");
			intentFilter.addAction("com.iflytek.download.allstopped");
			intentFilter.addAction("com.iflytek.download.allremoved");
			intentFilter.addAction(DownloadActions.ACTION_STATUS_CHANGED);
			intentFilter.addAction(DownloadActions.ACTION_STATUS_NOTIFY);

			receiver = new DownloadReceiver();
			// From API 33 a receiver must declare whether it is exported; RECEIVER_NOT_EXPORTED
			// keeps broadcasts from other apps from reaching it.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			{
				appContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			}
			else
			{
				appContext.registerReceiver(receiver, intentFilter);
			}
		}
	}

	/**
	 * 广播接收器，负责状态提醒
	 */
	private class DownloadReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			DownloadManager.this.onBroadcast(intent);
		}
	}
	/**
	 * 响应广播
	 * 
	 * @param intent
	 */
	private void onBroadcast(Intent intent)
	{
		if (intent != null)
		{
			String action = intent.getAction();
			// Error broadcasts become events whose code is the error_code extra, or 0 when it is
			// absent.
			if (action.equals("com.iflytek.download.error"))
			{
				int eventCode = intent.getIntExtra(
						"error_code", 0);
				dispatchEvent(eventCode, intent);
			}
			else if (action
									.equals(DownloadActions.ACTION_STATUS_CHANGED))
			{
				// Both DownloadActions actions go to onStatus.
				dispatchStatus(intent);
			}
			else if (action.equals(DownloadActions.ACTION_STATUS_NOTIFY))
			{
				dispatchStatus(intent);
			}
			else
			//更新通知
			{
				// Every other registered action, such as waiting, running or finished, goes to
				// onTaskUpdate.
				dispatchTaskUpdate(intent);
			}
		}
	}
	public synchronized void dispatchEvent(int statusCode, Intent intent)
	{
		// Calls each listener in HashMap order, which is unspecified; all listeners receive the
		// same Intent object.
		if (listeners != null && listeners.size() > 0)
		{
			for (Map.Entry<String, DownloadListener2> entry : listeners
					.entrySet())
			{
				entry.getValue().onEvent(statusCode, intent);
			}
		}
	}
	
	public synchronized void dispatchTaskUpdate(Intent intent)
	{
		if (listeners != null && listeners.size() > 0)
		{
			for (Map.Entry<String, DownloadListener2> entry : listeners
					.entrySet())
			{
				entry.getValue().onTaskUpdate(intent);
			}
		}
	}
	public synchronized void dispatchStatus (Intent intent)
	{
		if (listeners != null && listeners.size() > 0)
		{
			for (Map.Entry<String, DownloadListener2> entry : listeners
					.entrySet())
			{
				entry.getValue().onStatus(intent);
			}
		}
	}
	
	/**
	 * 添加状态监听器
	 * 
	 * @param name
	 * @param listener
	 */
	public synchronized void addListener(String name,
			DownloadListener2 listener)
	{
		// A null name is ignored; reusing a name replaces the earlier listener.
		if (name != null)
			listeners.put(name, listener);
	}

	/**
	 * 根据下载文件安装apk
	 * 
	 * @param context
	 * @param filePath
	 */
	public void installApk(Context context, String filePath)
	{
		try
		{
			if (!TextUtils.isEmpty(filePath))
			{
				// dir[1] is the text between the first "download/" and the next one, if any, taken
				// as the file's name under the external storage download folder; a path without
				// that segment makes dir[1] throw, the catch below swallows it, and nothing is
				// launched.
				String[] dir = filePath.split("download/");
				final String realapkFilePath = Environment.getExternalStorageDirectory() + "/download/" + dir[1];
				File apkfile = new File(realapkFilePath);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				final int sdkVersion = Build.VERSION.SDK_INT;
				final int appTargetSdkVersion = context.getApplicationInfo().targetSdkVersion;
				if (sdkVersion >= Build.VERSION_CODES.N &&
						appTargetSdkVersion >= Build.VERSION_CODES.N) {
					intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
					Uri contentUri = IFLYFileProvider.getUriForFile(
							context, AppUtils.getPackageName(context) + ".iFlyFileProvider", apkfile);
					intent.setDataAndType(contentUri,
							"application/vnd.android.package-archive");
				} else {
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(Uri.parse("file://" + filePath),
							"application/vnd.android.package-archive");
				}
				// NEW_TASK is set in both branches so the installer can be started from a
				// non-Activity context such as the application context.
				context.startActivity(intent);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
