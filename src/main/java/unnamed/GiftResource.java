/*
 * Gift resource that records the url and md5 of svga, medium, low and audio variants as resource
 * info is parsed, picks one image variant from AppConfig sizes, and tracks whether it is cached.
 * The loaded flag lives in a static map keyed by giftId, so every instance with the same id shares
 * it. loadResource fills it from CacheManager for the url that getUrl picks at that moment.
 */
package unnamed;

import android.util.LongSparseArray;

import com.ixdevex.uplive.proto.MallGiftList;

public class GiftResource extends GiftInfo3 {

    private static LongSparseArray<Boolean> loadedGifts = new LongSparseArray<Boolean>();
    private String svgaUrl;

    private String mediumUrl;
    private String lowUrl;

    private String audioUrl;

    private String svgaMd5;

    private String mediumMd5;

    private String lowMd5;

    private String audioMd5;

    private int playTimes;

    public void loadResource() {
        // Depends on the AppConfig sizes at call time. If they change, call it again so the flag
        // matches the newly chosen url.
        final boolean loaded = CacheManager.isCached(getUrl());
        setLoaded(loaded);
    }

    @Override
    protected void parseResourceInfo(MallGiftList.GiftResourceInfo resource) {
        super.parseResourceInfo(resource);

        Logger.print("gifturl",resource.getUrl());
        // Type codes 4 to 7 fill the svga, medium, low and audio pairs in that order. Any other
        // code is handled only by the superclass, and a repeated code overwrites the earlier pair.
        switch (resource.getType()) {
            case 4: {
                setSvgaUrl(resource.getUrl());
                this.svgaMd5 = resource.getMd5();
               break;
            }
            case 5: {
                setMediumUrl(resource.getUrl());
                this.mediumMd5 = resource.getMd5();
                break;
            }
            case 6: {
                setLowUrl(resource.getUrl());
                this.lowMd5 = resource.getMd5();
                break;
            }
            case 7: {
                setAudioUrl(resource.getUrl());
                this.audioMd5 = resource.getMd5();
                break;
            }
        }
    }


    /**
     * Chooses by comparing AppConfig image sizes: the low variant first, then medium, otherwise
     * svga. getMd5 repeats the same comparisons so the hash always matches the url returned here.
     */
    public String getUrl() {
        if (AppConfig.imageSizeLarge <= AppConfig.imageSizeMedium) {
            return lowUrl;
        } else if (AppConfig.imageSizeLarge <= AppConfig.imageSizeSmall) {
            return mediumUrl;
        }

        return svgaUrl;

    }


    public String getMd5() {
        if (AppConfig.imageSizeLarge <= AppConfig.imageSizeMedium) {
            return lowMd5;
        } else if (AppConfig.imageSizeLarge <= AppConfig.imageSizeSmall) {
            return mediumMd5;
        }
        return svgaMd5;
    }

    public String getAudioMd5() {
        return audioMd5;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public boolean isLoaded() {
        // Ids that were never recorded read as false.
        return loadedGifts.get(giftId, false);
    }

    public void setLoaded(boolean loaded) {
        loadedGifts.put(giftId, loaded);
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    private void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }


    private void setMediumUrl(String mediumUrl) {
        this.mediumUrl = mediumUrl;
    }

    private void setLowUrl(String lowUrl) {
        this.lowUrl = lowUrl;
    }

    private void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Override
    public int getPlayTimes(){
        int times=1;
        // Zero or negative counts fall back to one play. For example, 0 or -2 give 1, while 3
        // gives 3.
        if(playTimes<=0){
            times=1;
        }else{
            times=playTimes;
        }
        return times;
    }

    @Override
    public void setPlayTimes(int tm){
        this.playTimes=tm;
    }



}
