/*
 * Wraps one gift's resource data and adds a downloadable zip: GiftInfo3 parses each resource
 * first, then parseResource keeps the zip URL and md5 from type 8 resources. verifyZip asks
 * CacheManager whether that URL is cached and stores the answer for isZipVerified.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallGiftList;

/**
 * 礼物站的资源实体包装
 */
public class GiftZipResource extends GiftInfo3 {
    private String zipUrl;
    private String md5;
    private int hostBill;

    /**
     * Stays false until verifyZip or setZipVerified runs, so a freshly parsed item reads as not
     * cached.
     */
    private boolean zipVerified = false;

    /**
     * 判断 zip 资源是否存在有效的缓存
     */
    public void verifyZip() {
        setZipVerified(CacheManager.isCached(getZipUrl()));
    }

    public boolean isZipVerified() {
        return zipVerified;
    }

    public void setZipVerified(boolean zipVerified) {
        this.zipVerified = zipVerified;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setZipUrl(String zipUrl) {
        this.zipUrl = zipUrl;
    }

    /**
     * hostBill is written only here and read back unchanged by getHostBill.
     */
    public void setHostBill2(int hostBill) {
        this.hostBill = hostBill;
    }

    public int getHostBill() {
        return hostBill;
    }

    @Override
    protected void parseResource(MallGiftList.GiftResourceInfo resource) {
        super.parseResource(resource);
        // Only type 8 fills the zip fields; any other type leaves the earlier URL and md5
        // unchanged.
        switch (resource.getType()) {
            case 8: {
                setZipUrl(resource.getUrl());
                this.md5 = resource.getMd5();
            }
            break;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(super.toString()).append("Decor zip:").append(getGiftId()).append(", zip: ")
                .append(zipUrl).toString();
    }
}
