/*
 * Serializable record of one download: its URL, optional post data, target and saved paths,
 * status, error code, lengths, progress, retry count and flags. DownloadTaskDao builds it from a
 * row through the full constructor and writes it back by reading the protected fields directly,
 * and DownloadBroadcaster copies the fields into broadcast extras. It does no validation or
 * derivation, and every getter returns its field as last set.
 */
package com.iflytek.voiceads.update.data;

import java.io.Serializable;

public class DownloadTask implements Serializable 
{

	/**
	 * The database assigns this on insert; the DAO never writes it to a column, and updates and
	 * deletes match rows on it.
	 */
	protected long id;
	//类型
	protected int type;
	//标题
	protected String title;
	//下载地址
	protected String url;
	//文件存储位置
	protected String filePath;
	//指定下载特定目录
	protected String specifiedPath;
	//文件类型
	protected String mimeType;
	//状态
	protected int status;
	//错误码
	protected int errorCode;
	//文件总长度
	protected long totalLength;
	
	/**
	 * Bytes received so far, next to totalLength; DownloadManager compares the saved file's size
	 * with totalLength, not with this field.
	 */
	protected long currentLength;
	/**
	 * Sent as the visibility extra and stored in the visibility column.
	 */
	protected boolean visible;
	
	protected String etag;
	
	/**
	 * Set only through the full constructor; there is no setter.
	 */
	protected boolean view ;
	/**
	 * 下载进度
	 */
	protected int progress;
	//是否支持断点续传
    protected boolean range;
    /**
	 * 重试次数
	 */
    protected int retryCount;
    
    
    
    /**
	 * 是否覆盖
	 */
    protected boolean cover;
    /**
	 * 是否删除记录
	 */
    protected boolean deleteDb;
    
    protected boolean foreground;
    
    protected String additionalInfo;
    
    /**
     * The reference is kept as given: the constructor and setter do not copy the array, and the
     * getter returns the same array.
     */
    protected byte[] postData = null;

	public DownloadTask()
	{
		
	}
	
	/**
	 * Argument order differs from field order (for example, retryCount comes after etag and
	 * foreground before view), and cursorToTask must follow it. There is no progress parameter and
	 * no progress column, so a task read from the database has progress 0 until setProgress is
	 * called.
	 */
	public DownloadTask(long id, int type, String title, String url, String filePath, 
			String specifiedPath, String mimeType, int status, int errorCode,
			long totalLength, long currentLength, boolean visible, String etag, int retryCount, boolean foreground,
			boolean view, boolean range, boolean cover, boolean deleteDb, String additionalInfo,
			byte[] postData)
	{
		this.id = id;
		this.type = type;
		this.title = title;
		this.url = url;
		this.filePath = filePath;
		this.specifiedPath = specifiedPath;
		this.mimeType = mimeType;
		this.status = status;
		this.totalLength = totalLength;
		this.currentLength = currentLength;
		this.visible = visible;
		this.errorCode = errorCode;
		this.etag = etag;
		this.range = range;
		this.cover = cover;
		this.deleteDb = deleteDb;
		this.retryCount = retryCount;
		this.foreground = foreground;
		this.view = view;
		this.additionalInfo = additionalInfo;
		this.postData = postData;
	}

	public long getCurrentLength()
	{
		return currentLength;
	}
	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public void setCurrentLength(long currentLength)
	{
		this.currentLength = currentLength;
	}

	public void setEtag(String etag)
	{
		this.etag = etag;
	}
	/**
	 * Sets the range flag, which sendFailed reads directly from the field.
	 */
	public void setRange(boolean canResume)
	{
		this.range = canResume;
	}
	public void setPostData(byte[] postData)
	{
		this.postData = postData;
	}
	public int getErrorCode()
	{
		return errorCode;
	}
	public void setRetryCount(int retryCount)
	{
		this.retryCount = retryCount;
	}
	
	public void setId(long id)
	{
		this.id = id;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}

	public void setCover(boolean cover)
	{
		this.cover = cover;
	}

	public String getEtag()
	{
		return etag;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public void setTotalLength(long totalLength)
	{
		this.totalLength = totalLength;
	}

	public void setSpecifiedPath(String specifiedPath)
	{
		this.specifiedPath = specifiedPath;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public String getFilePath()
	{
		return filePath;
	}
	public void setType(int type)
	{
		this.type = type;
	}
	public void setMimeType(String mimeType)
	{
		this.mimeType = mimeType;
	}
	public void setForeground(boolean foreground)
	{
		this.foreground = foreground;
	}
	public String getSpecifiedPath()
	{
		return specifiedPath;
	}

	public void setProgress(int progress)
	{
		this.progress = progress;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setDeleteDb(boolean deleteDb)
	{
		this.deleteDb = deleteDb;
	}
	public long getId()
	{
		return id;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public String getMimeType()
	{
		return mimeType;
	}
	public void setAdditionalInfo(String additionalInfo)
	{
		this.additionalInfo = additionalInfo;
	}
	public boolean isRange()
	{
		return range;
	}

	public boolean isCover()
	{
		return cover;
	}
	public int getRetryCount()
	{
		return retryCount;
	}
	public int getStatus()
	{
		return status;
	}
	public long getTotalLength()
	{
		return totalLength;
	}
	public int getType()
	{
		return type;
	}
	
	public String getUrl()
	{
		return url;
	}
	public boolean isVisible()
	{
		return visible;
	}
	public String getTitle()
	{
		return title;
	}
	public boolean isForeground()
	{
		return foreground;
	}
	
	public boolean isDeleteDb()
	{
		return deleteDb;
	}
	public String getAdditionalInfo()
	{
		return additionalInfo;
	}

	public boolean isView()
	{
		return view;
	}
	
	public int getProgress()
	{
		return progress;
	}
	
	public byte[] getPostData()
	{
		return postData;
	}
}
