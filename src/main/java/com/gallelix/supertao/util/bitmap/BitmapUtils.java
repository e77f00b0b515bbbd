/*
 * Loads an image into an ImageView through three cache levels: memory first, then local storage,
 * then the network. A bitmap found in local storage is copied into memory, and the network helper
 * is built with both caches.
 */
package com.gallelix.supertao.util.bitmap;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.gallelix.supertao.R;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 图片加载工具类
 *
 */
public class BitmapUtils {

	private MemoryCacheUtils mMemoryCacheUtils;
	private LocalCacheUtils mLocalCacheUtils;
	private NetCacheUtils mNetCacheUtils;
	
	public BitmapUtils() {
		mMemoryCacheUtils = new MemoryCacheUtils();
		mLocalCacheUtils = new LocalCacheUtils();
		mNetCacheUtils = new NetCacheUtils(mLocalCacheUtils, mMemoryCacheUtils);
	}

	public void disPlay(ImageView ivPic, String url) {
		// 设置默认图片
		ivPic.setImageResource(R.mipmap.ic_launcher);
		
		Bitmap bitmap = null;
		// 内存缓存
		if (!TextUtils.isEmpty(url)) {
			bitmap = mMemoryCacheUtils.getBitmapFromMemory(url);
		}

		if (bitmap != null) {
			ivPic.setImageBitmap(bitmap);
			System.out.println("从内存获取图片啦.....");
		} else {
			// 本地缓存
			bitmap = mLocalCacheUtils.getBitmapFromLocal(url);
			if (bitmap != null) {
				ivPic.setImageBitmap(bitmap);
				System.out.println("从本地获取图片啦.....");

				// 从本地获取图片后, 保存至内存中
				mMemoryCacheUtils.setBitmapToMemory(url, bitmap);
			} else {
				// 网络缓存
				try {
					mNetCacheUtils.getBitmapFromNet(ivPic, url);

				} catch (Exception e) {
					// 记录错误日志
					CrashReport.postCatchedException(e);
				}
			}
		}
	}
}
