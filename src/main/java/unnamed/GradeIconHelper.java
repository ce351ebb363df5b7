/*
 * Maps an amount to a grade index, then to a resource id chosen by a type code, and keeps results
 * in a static map shared by every instance. getGradeIcon and getGradeIcons both call toGradeIndex
 * first, which walks a fixed ascending threshold table. They then look up a resource whose name is
 * built from the index plus one, using the Context given at construction. getGradeIcon writes what
 * it computes into the map under the key amount_type, while getGradeIcons only reads it. A cached
 * value is used only when it is above zero, so a stored 0 is recomputed on each call.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GradeIconHelper {
    /**
     * Static and shared by all instances; keys are amount and type joined with an underscore, e.g.
     * amount 10 and type 2 give "10_2".
     */
    public static Map<String,Integer> map;
    private Context mContext;
    //数字边界
    private int [] gradeThresholds;


    /**
     * Creates the shared map only if no earlier instance did, so building another helper keeps
     * existing entries; the Context comes from the page's context field.
     */
    public GradeIconHelper(BasePage basePage) {
        if(map==null)map = new HashMap<>();
        this.mContext = basePage.context;
    }
    public GradeIconHelper(Context mContext) {
        if(map==null)map = new HashMap<>();
        this.mContext = mContext;
    }

    /**
     * Types 0 and 1 both resolve grade_N mipmaps, 2 the grade_big_N mipmap, 3 always 0, 4 a fixed
     * drawable and 5 a grade_level_bg_N drawable; any other type gives 0. E.g. amount 10 gives
     * index 3, and type 0 then looks up grade_4.
     */
    public int getGradeIcon(int amount,int type){
        String key = amount+"_"+type;
        int icon;
        if(map!=null&&map.get(key)!=null&&map.get(key)>0){
            icon = map.get(key);
        }else {
            int gradeIndex = toGradeIndex(amount);
            switch (type){
                case 0:icon =  getGradeIconRes(gradeIndex);break;
                case 1:icon = getGradeMipmapRes(gradeIndex);break;
                case 2:icon = getBigGradeIconRes(gradeIndex);break;
                case 3:icon = getLegacyGradeRes(gradeIndex);break;
                case 4:icon = getGradeDefaultRes(gradeIndex);break;
                case 5:icon = getGradeLevelBgRes(gradeIndex);break;
                default:icon = 0;break;
            }
            // The result is stored even when it is 0, but such an entry fails the check above and
            // is recomputed next time.
            cacheGradeIcon(amount, type, icon);
        }
        return icon;
    }

    /**
     * Computes the grade index once and reuses it for every type; cache entries are read but never
     * written here. Misses go through resolveGradeIcon, which handles types 0 to 4 only, so type 5
     * yields 0 here while getGradeIcon returns a background drawable for it.
     */
    public int[] getGradeIcons(int amount,int [] types){
        int [] result = new int[types.length];
        int gradeIndex = toGradeIndex(amount);
        if(map!=null){
            for (int i = 0; i < types.length; i++) {
                int type = types[i];
                String key = amount+"_"+type;
                if(map.get(key)!=null&&map.get(key)>0) {
                    result[i] = map.get(key);
                }else {
                    result[i] = resolveGradeIcon(gradeIndex, type);
                }
            }
        }else {
            for (int i = 0; i < types.length; i++) {
                int type = types[i];
                result[i] = resolveGradeIcon(gradeIndex, type);
            }
        }
        return result;
    }

    /**
     * Types outside 0 to 4 leave icon at 0.
     */
    private int resolveGradeIcon(int gradeIndex,int type){
        int icon = 0;
        if(type==0)icon = getGradeIconRes(gradeIndex);
        else if(type==1) icon = getGradeMipmapRes(gradeIndex);
        else if(type==2) icon = getBigGradeIconRes(gradeIndex);
        else if(type==3) icon = getLegacyGradeRes(gradeIndex);
        else if(type==4) icon = getGradeDefaultRes(gradeIndex);
        return icon;
    }

    private void cacheGradeIcon(int amount,int type,int value){
        if(map==null) {
            map = new HashMap<>();
        }
        String key = amount+"_"+type;
        map.put(key,value);
    }

    /**
     * Returns the position of the first threshold not below amount, scanning only the band the
     * amount falls in: 114–203 scans from position 15, 44–113 positions 8 to 14, and everything up
     * to 43, including zero and negatives, positions 0 to 7. E.g. 10 gives 3, 50 gives 8, 114
     * gives 15, and 204 or more gives 24, one past the last position.
     */
    public int toGradeIndex(int amount){
        int index = 0;
        try {
            // The table is filled lazily on first use, and again if its first entry is 0.
            if(gradeThresholds==null||gradeThresholds[0]==0){
                gradeThresholds = new int [] {1, 4, 8, 13, 19, 26, 34, 43, 53, 63, 73, 83, 93, 103, 113, 123, 133, 143, 153, 163, 173, 183, 193, 203};
            }
            if (amount > 203) {
                index = gradeThresholds.length;
            } else if (amount > 113) {
                for (int i = 15; i < gradeThresholds.length; i++) {
                    if (amount <= gradeThresholds[i]) {
                        index = i;
                        break;
                    }
                }
            } else if (amount > 43) {
                for (int i = 8; i < 15; i++) {
                    if (amount <= gradeThresholds[i]) {
                        index = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < 8; i++) {
                    if (amount <= gradeThresholds[i]) {
                        index = i;
                        break;
                    }
                }
            }
        }catch (Exception e){
            // Any exception during the lookup yields the lowest grade.
            index = 0;
        }
        return index;
    }

    /**
     * getIdentifier returns 0 when no resource has that name, so the ic_account default survives
     * only if the lookup throws, for instance when mContext is null.
     */
    public int getGradeIconRes(int index){
        int defaultIcon = R.mipmap.ic_account;
        try {
            defaultIcon = mContext.getResources().getIdentifier("grade_" + (index + 1), "mipmap", mContext.getPackageName());
        }catch (Exception ignore){}
        return defaultIcon;
    }

    /**
     * Same lookup as getGradeIconRes, but for a drawable named grade_level_bg_ followed by index
     * plus one.
     */
    public int getGradeLevelBgRes(int index){
        int defaultIcon = R.mipmap.ic_account;
        try {
            defaultIcon = mContext.getResources().getIdentifier("grade_level_bg_" + (index + 1), "drawable", mContext.getPackageName());
        }catch (Exception ignore){}
        return defaultIcon;
    }

    /**
     * Builds the same name and resource type as getGradeIconRes, so both return the same id for a
     * given index.
     */
    public int getGradeMipmapRes(int index){
        int defaultIcon = R.mipmap.ic_account;
        try {
            defaultIcon = mContext.getResources().getIdentifier("grade_"+(index+1), "mipmap", mContext.getPackageName());
        }catch (Exception ignore){}
        return defaultIcon;
    }

    public int getBigGradeIconRes(int index){
        int defaultIcon = R.mipmap.ic_account;
        try {
            defaultIcon = mContext.getResources().getIdentifier("grade_big_"+(index+1), "mipmap", mContext.getPackageName());
        }catch (Exception ignore){}
        return defaultIcon;
    }

    /**
     * 旧版等级勋章
     */
    @Deprecated
    public int getLegacyGradeRes(int index){
        return 0;
    }

    /**
     * Ignores the index and returns one drawable for every grade.
     */
    public int getGradeDefaultRes(int index){
        return R.drawable.grade_icon;
    }
}
