/*
 * Holds one download's URL, target directory, expected MD5 and callback for CacheManager, with
 * setters that return this so calls can be chained.
 */
package unnamed;

/**存放下载请求相关信息*/
public class DownloadRequest {
	/**
	 * Defaults to the directory isCached checks. It is joined directly to the file name, so it
	 * must end with a separator.
	 */
	String path = AppConfig.resourcesDir;// 下载目标路径
	String url;	//目标url
	String md5;	
	ProgressCallback callback;
	
	public DownloadRequest setUrl(String url) {
		this.url = url;
		return this;
	}
	
	public DownloadRequest setPath(String path) {
		this.path = path;
		return this;
	}
	
	public DownloadRequest setMd5(String md5) {
		this.md5 = md5;
		return this;
	}
	
	public DownloadRequest setCallback(ProgressCallback callback) {
		this.callback = callback;
		return this;
	}

}
