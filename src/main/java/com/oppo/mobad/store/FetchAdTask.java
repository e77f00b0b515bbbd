/*
 * Turns an ad request into an AdData result. fetchAdData sends the request through the
 * FetchAdEngine, then picks one of two builders based on the request's position type. buildAdData
 * keeps only the first material that passes isValidMaterialEntity, collects its image and icon
 * files plus the logos of the ads it visited, and passes any file with no valid local copy to the
 * ValidityChecker before it publishes items that point at local paths. buildAdDataNoDownload keeps
 * every valid material and leaves file URLs remote. onAdResult is the asynchronous entry point;
 * FetchAdTimeoutTask handles the time limit and delivers the callback.
 */
package com.oppo.mobad.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.syssvc.pkg.PackageUtils;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.mobad.biz.tasks.engine.FetchAdEngine;
import com.oppo.mobad.biz.tasks.engine2.FetchAdEngineImpl;
import com.oppo.mobad.biz.tasks.fetch.AdEntity;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;
import com.oppo.mobad.biz.tasks.fetch.MaterialEntity;
import com.oppo.mobad.biz.tasks.fetch.MaterialFileEntity;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.MaterialFileData;
import com.oppo.mobad.callback.AdResultCallback;
import com.oppo.mobad.net.MobAdUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

public final class FetchAdTask implements AdResultListener {

	private static final String TAG = "FetchAdTask";

	private Context context;

	/**
	 * Engine whose fetchAd call returns the raw IFetchAdResponse that both builders translate.
	 */
	private FetchAdEngine fetcher;

	/**
	 * Receives the set of material files that lack a valid local copy; buildAdData publishes its
	 * items only when validate returns true.
	 */
	private ValidityChecker downloader;

	public FetchAdTask(Context context) {
		this.context = context;
		this.fetcher = new FetchAdEngineImpl(context);
		this.downloader = new ValidityCheckerImpl(context);
	}

	/**
	 * Builds the result for positions whose files are kept locally. A null response gives 10001, a
	 * non-zero response code copies that code and message, an empty ad list gives 10002, no built
	 * item gives 10004, and success sets 10000 with "ok." and the sorted items. An exception is
	 * logged, and adData is returned as it stood at that moment, possibly null.
	 */
	private AdData buildAdData(IFetchAdResponse fetchAdResponse) {
		AdData adData = null;
		try {
			if (null != fetchAdResponse) {
				if (fetchAdResponse.getCode() == 0) {
					List<AdEntity> adEntities = fetchAdResponse.getAdList();
					if ((null != adEntities) && (adEntities.size() > 0)) {
						adData = new AdData(fetchAdResponse.getCode(), fetchAdResponse.getMsg());
						adData.setExt(fetchAdResponse.getExt());
						List<AdItemData> adItemList = new ArrayList<AdItemData>();
						// A set, so a file referenced more than once is queued once, to the extent
						// that MaterialFileEntity's equals and hashCode treat the references as
						// equal.
						Set<MaterialFileEntity> fileEntities = new HashSet<MaterialFileEntity>();
						boolean isValidMaterialEntity = false;
						// The flag in the loop condition ends the ad scan once a valid material
						// has been taken. Example: for ads [A with no valid material, B with one,
						// C], the loop visits A and B, queues both logos, builds an item only from
						// B and never reads C.
						for (int m = 0; (m < adEntities.size()) && !isValidMaterialEntity; m++) {
							AdEntity adEntity = adEntities.get(m);
							if (adEntity == null) {
								continue;
							}
							List<MaterialEntity> materials = adEntity.getMaterials();
							MaterialFileEntity logoFileEntity = adEntity.getLogo();
							// The logo is checked for every ad visited, even an ad whose materials
							// are all rejected.
							if ((null != logoFileEntity) && (!StringUtils.isEmpty(logoFileEntity.getUrl()))) {
								// The local path comes from the URL through the same
								// getLocalFilePath call that buildMaterialFileData uses, so the
								// file checked here is the one the item will point to.
								if (!MobAdUtils.isFileValid(MobAdUtils.getLocalFilePath(context, logoFileEntity.getUrl()), logoFileEntity.getMd5())) {
									fileEntities.add(logoFileEntity);
								} else {
									AppLogger.debug(TAG, "logoFile " + logoFileEntity.toString() + " exists,don't need download again!!!");
								}
							}
							if ((null != materials) && (materials.size() > 0)) {
								for (int i = 0; i < materials.size(); i++) {
									MaterialEntity materialEntity = materials.get(i);
									if (materialEntity == null) {
										continue;
									}
									if (!isValidMaterialEntity(materialEntity)) {
										continue;
									}
									// The flag is set before the item is built. If buildAdItemData
									// returns null, for example because the trace id is empty, the
									// search still ends and the result becomes 10004.
									isValidMaterialEntity = true;
									AdItemData adItemData = buildAdItemData(fetchAdResponse.getPosId(), fetchAdResponse.getTraceId(), adEntity, materialEntity, false);
									if (null != adItemData) {
										adItemList.add(adItemData);
									}
									List<MaterialFileEntity> imgFileEntities = materialEntity.getImgFileList();
									if ((null != imgFileEntities) && (imgFileEntities.size() > 0)) {
										for (MaterialFileEntity entity : imgFileEntities) {
											if ((null == entity || StringUtils.isEmpty(entity.getUrl()))) {
												continue;
											}
											if (!MobAdUtils.isFileValid(MobAdUtils.getLocalFilePath(context, entity.getUrl()), entity.getMd5())) {
												fileEntities.add(entity);
											} else {
												AppLogger.debug(TAG, "imgFile " + entity.toString() + " exists,don't need download again!!!");
											}
										}
									}
									List<MaterialFileEntity> iconFileEntities = materialEntity.getIconFileList();
									if ((null != iconFileEntities) && (iconFileEntities.size() > 0)) {
										for (MaterialFileEntity entity : iconFileEntities) {
											if ((null == entity || StringUtils.isEmpty(entity.getUrl()))) {
												continue;
											}
											if (!MobAdUtils.isFileValid(MobAdUtils.getLocalFilePath(context, entity.getUrl()), entity.getMd5())) {
												fileEntities.add(entity);
											} else {
												AppLogger.debug(TAG, "iconFile " + entity.toString() + " exists,don't need download again!!!");
											}
										}
									}
									// 如果有一条素材有效就跳出循环,只选用一条 
									break;
								}
							}
						}
						String msg = null;
						boolean downloadRes = true;
						// When every file already has a valid local copy, the checker is not
						// called and downloadRes stays true.
						if (fileEntities.size() > 0) {
							downloadRes = downloader.validate(fileEntities);
						}
						// When validate returns false, adData keeps the response's own code and
						// message and gets no item list.
						if (downloadRes) {
							if (adItemList.size() > 0) {
								// The order comes from AdItemData's natural ordering, not from the
								// order of the response.
								Collections.sort(adItemList);
								adData.setAdItemList(adItemList);
								adData.setCode(10000);
								adData.setMsg("ok.");
							} else {
								msg = "adItemList is null.";
								adData = new AdData(10004, msg);
							}
						}
					} else {
						String msg = "response ad list is null.";
						adData = new AdData(10002, msg);
					}
				} else {
					// A non-zero response code and its message pass through unchanged.
					adData = new AdData(fetchAdResponse.getCode(), fetchAdResponse.getMsg());
				}
			} else {
				String msg = "net response is null.";
				adData = new AdData(10001, msg);
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		return adData;
	}

	/**
	 * Returns null for a null entity, and callers skip that null. The MD5 is copied whichever URL
	 * form is chosen.
	 */
	private MaterialFileData buildMaterialFileData(MaterialFileEntity fileEntity, boolean useRemoteUrl) {
		MaterialFileData fileData = null;
		if (null != fileEntity) {
			fileData = new MaterialFileData();
			// 不下载素材时直接使用网络地址,否则使用本地文件路径
			if (useRemoteUrl) {
				fileData.setUrl(fileEntity.getUrl());
			} else {
				fileData.setUrl(MobAdUtils.getLocalFilePath(context, fileEntity.getUrl()));
			}
			fileData.setMd5(fileEntity.getMd5());
		}
		return fileData;
	}

	/**
	 * Variant for positions that skip local files. Every valid material of every ad becomes an
	 * item, nothing is checked on disk, and file URLs stay remote. Error codes and exception
	 * handling match buildAdData.
	 */
	private AdData buildAdDataNoDownload(IFetchAdResponse fetchAdResponse) {
		AdData adData = null;
		try {
			if (null != fetchAdResponse) {
				if (fetchAdResponse.getCode() == 0) {
					List<AdEntity> adEntities = fetchAdResponse.getAdList();
					if ((null != adEntities) && (adEntities.size() > 0)) {
						adData = new AdData(fetchAdResponse.getCode(), fetchAdResponse.getMsg());
						adData.setExt(fetchAdResponse.getExt());
						List<AdItemData> adItemList = new ArrayList<AdItemData>();
						for (int m = 0; m < adEntities.size(); m++) {
							AdEntity adEntity = adEntities.get(m);
							if (adEntity == null) {
								continue;
							}
							List<MaterialEntity> materials = adEntity.getMaterials();
							if ((null == materials) || (materials.size() <= 0)) {
								continue;
							}
							for (int i = 0; i < materials.size(); i++) {
								MaterialEntity materialEntity = materials.get(i);
								if (materialEntity == null) {
									continue;
								}
								if (!isValidMaterialEntity(materialEntity)) {
									continue;
								}
								AdItemData adItemData = buildAdItemData(fetchAdResponse.getPosId(), fetchAdResponse.getTraceId(), adEntity, materialEntity, true);
								if (null != adItemData) {
									adItemList.add(adItemData);
								}
							}
						}
						if (adItemList.size() > 0) {
							Collections.sort(adItemList);
							adData.setAdItemList(adItemList);
							adData.setCode(10000);
							adData.setMsg("ok.");
						} else {
							String msg = "adItemList is null.";
							adData = new AdData(10004, msg);
						}
					} else {
						String msg = "response ad list is null.";
						adData = new AdData(10002, msg);
					}
				} else {
					adData = new AdData(fetchAdResponse.getCode(), fetchAdResponse.getMsg());
				}
			} else {
				String msg = "net response is null.";
				adData = new AdData(10001, msg);
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "", e);
		}
		return adData;
	}

	/**
	 * Merges ad-level and material-level fields into one AdItemData. Returns null when traceId is
	 * empty or either entity is null, and callers drop such items. An exception after construction
	 * is logged, and the partly filled item is still returned.
	 */
	private AdItemData buildAdItemData(String posId, String traceId, AdEntity adEntity, MaterialEntity materialEntity, boolean useRemoteUrl) {
		AdItemData adItemData = null;
		if (StringUtils.isEmpty(traceId) || (null == adEntity) || (null == materialEntity)) {
			return adItemData;
		}
		try {
			adItemData = new AdItemData();
			// 一次广告请求跟踪id
			adItemData.setTraceId(traceId);
			// 广告单元id
			adItemData.setAdId(adEntity.getAdId());
			// 广告单元类型
			adItemData.setAdType(adEntity.getAdType());
			adItemData.setAdName(adEntity.getAdName());
			// 扩展信息
			adItemData.setAdExt(adEntity.getAdExt());
			// 素材id
			adItemData.setMaterialId(materialEntity.getMaterialId());
			// 创意表现类型
			adItemData.setCreativeType(materialEntity.getCreativeType());
			// 互动类型
			adItemData.setInteractionType(materialEntity.getInteractionType());
			// 图片文件集合 
			if (null != materialEntity.getImgFileList() && (materialEntity.getImgFileList().size() > 0)) {
				// The image and icon lists are set only when the material has entries, so
				// otherwise those fields are left unset.
				List<MaterialFileData> imgMaterialFileList = new ArrayList<MaterialFileData>();
				List<MaterialFileEntity> imgFileList = materialEntity.getImgFileList();
				if ((null != imgFileList) && (imgFileList.size() > 0)) {
					for (MaterialFileEntity materialFileEntity : imgFileList) {
						MaterialFileData materialFileData = buildMaterialFileData(materialFileEntity, useRemoteUrl);
						if (null != materialFileData) {
							imgMaterialFileList.add(materialFileData);
						}
					}
				}
				adItemData.setImgFileList(imgMaterialFileList);
			}
			//设置标题
			adItemData.setTitle(materialEntity.getTitle());
			// 设置内容文本
			adItemData.setDesc(materialEntity.getDesc());
			//图标
			List<MaterialFileEntity> iconFileList = materialEntity.getIconFileList();
			if ((null != iconFileList) && (iconFileList.size() > 0)) {
				List<MaterialFileData> iconMaterialFileList = new ArrayList<MaterialFileData>();
				if ((null != iconFileList) && (iconFileList.size() > 0)) {
					for (MaterialFileEntity materialFileEntity : iconFileList) {
						MaterialFileData materialFileData = buildMaterialFileData(materialFileEntity, useRemoteUrl);
						if (null != materialFileData) {
							iconMaterialFileList.add(materialFileData);
						}
					}
				}
				adItemData.setIconFileList(iconMaterialFileList);
			}
			adItemData.setGbClick(materialEntity.getGbClick());
			// app包名
			adItemData.setAppPackage(materialEntity.getAppPackage());
			// app大小
			adItemData.setApkSize(materialEntity.getApkSize());
			adItemData.setAdTitle(adEntity.getAdTitle());
			// 品牌图片
			MaterialFileData materialFileData = buildMaterialFileData(adEntity.getLogo(), useRemoteUrl);
			if (null != materialFileData) {
				adItemData.setLogoFile(materialFileData);
			}
			// 点击跳转地址
			adItemData.setTargetUrl(materialEntity.getTargetUrl());
			// 广告来源标志
			adItemData.setAdSource(adEntity.getAdSource());
			// 素材曝光开始监测地址
			adItemData.setExpStartUrls(materialEntity.getExpStartUrls());
			// 素材曝光结束监测地址
			adItemData.setExpEndUrls(materialEntity.getExpEndUrls());
			// 素材点击跳转监测地址
			adItemData.setClickUrls(materialEntity.getClickUrls());
			// 响应跟踪id
			adItemData.setMaterialTraceId(materialEntity.getTraceId());
			adItemData.setTransparent(materialEntity.getTransparent());
			adItemData.setCurrentIndex(materialEntity.getCurrentIndex());
			//返回广告核心标签
			adItemData.setAdTag(adEntity.getAdTag());
			adItemData.setForceJsInit(materialEntity.getForceJsInit());

			//广告出现时间
			adItemData.setAdTime(adEntity.getAdTime());
			
			//广告状态
			adItemData.setAdStatus(adEntity.getAdStatus());
			//返回广告位大小
			adItemData.setAdSize(adEntity.getAdSize());
			adItemData.setAdLevel(adEntity.getAdLevel());
			
			// In both builders posId comes from the response, not from the request.
			adItemData.setPosId(posId);
		} catch (Exception e) {
			AppLogger.error(TAG, "generateAdItemData", e);
		}
		return adItemData;
	}

	private FutureTask newFetchTask(String posId, FetchAdRequest request) {
		return new FutureTask<AdData>(new FetchAdCallable(this, posId, request));
	}
	
	private static FutureTask newFetchTaskWith(FetchAdTask task, String posId, FetchAdRequest request) {
		return new FutureTask<AdData>(new FetchAdCallable(task, posId, request));
	}

	/**
	 * Resolves url as a browsable VIEW intent and asks PackageUtils whether any activity can
	 * handle it. A null context, an empty url or an exception yields false.
	 */
	private static boolean isDetailPageExists(Context context, String url) {
		boolean isExists = false;
		if ((null != context) && (!StringUtils.isEmpty(url))) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				// With no explicit component, resolution considers every app that matches the
				// intent.
				intent.setComponent(null);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				isExists = PackageUtils.isIntentAvailable(context, intent);
			} catch (Exception e) {
				AppLogger.error(TAG, "", e);
			}
		}
		AppLogger.debug(TAG, "isDetailPageExists url=" + (null == url ? "null" : url) + " ,result=" + isExists);
		return isExists;
	}

	/**
	 * Decides from the interaction type and the device state whether a material can be shown.
	 * Types 2 and 3 are rejected when their app package is installed. Type 4 is accepted only when
	 * the package is installed. Type 5 is accepted only when its target URL resolves to a
	 * browsable activity. Every other type, and a null material, passes.
	 */
	private boolean isValidMaterialEntity(MaterialEntity materialEntity) {
		boolean isValid = true;
		if (null != materialEntity) {
			isValid = true;
			switch (materialEntity.getInteractionType()) {
				case 2:
				case 3:
					if (PackageUtils.isAppInstalled(context, materialEntity.getAppPackage())) {
						isValid = false;
					}
					break;
				case 4:
					if (!PackageUtils.isAppInstalled(context, materialEntity.getAppPackage())) {
						isValid = false;
					}
					break;
				case 5:
					if (!isDetailPageExists(context, materialEntity.getTargetUrl())) {
						isValid = false;
					}
					break;
				default:
					break;
			}
		}
		AppLogger.debug(TAG, "isValidMaterialEntity materialEntity=" + (null == materialEntity ? "null" : materialEntity.toString()) + ",result=" + isValid);
		return isValid;
	}

	/**
	 * Blocking fetch, run on a pool thread through FetchAdCallable. A null request, or an
	 * exception from the engine or a builder, yields null, which FetchAdTimeoutTask reports as -1.
	 */
	final AdData fetchAdData(String posId, FetchAdRequest request) {
		AppLogger.debug(TAG, "fetchAdData");
		AdData adData = null;
		try {
			if (null != request) {
				AppLogger.debug(TAG, "fetchAdRequest=" + request.toString());
				IFetchAdResponse fetchAdResponse = fetcher.fetchAd(posId, request);
				AppLogger.debug(TAG, "fetchAdResponse=" + (null == fetchAdResponse ? "null" : fetchAdResponse.toString()));
				// posType 4 selects buildAdDataNoDownload; every other value goes through
				// buildAdData and the validity checker.
				boolean isNeedDownload = (4 == request.getPosType()) ? false : true;
				adData = isNeedDownload ? buildAdData(fetchAdResponse) : buildAdDataNoDownload(fetchAdResponse);
			}
		} catch (Exception e) {
			AppLogger.error(TAG, "fetchAdData", e);
		}
		return adData;
	}

	@Override
	public final void onAdResult(String posId, FetchAdRequest request, AdResultCallback callback, long timeout) {
		ThreadPoolTool.execute(new FetchAdTimeoutTask(this, posId, request, timeout, callback));
	}
}
