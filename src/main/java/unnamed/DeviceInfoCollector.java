/*
 * Builds a "core" record of device identifiers as a map, hashing each identifier with MD5 when
 * flag bit 1 is set. A lazily created singleton supplies the collect implementation. Collect
 * prepares the smid manager before reading from it, then fills the identifier keys from several
 * singleton providers and may add extra info under "ainfo". Any exception is logged, and the map
 * filled so far is returned.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfoCollector implements DeviceInfoSource {
    private static final String TAG = DeviceInfoCollector.class.getCanonicalName();
    private static DeviceInfoCollector instance = null;

    /**
     * The outer check skips locking once the instance exists. The inner check, made under the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static DeviceInfoCollector getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    instance = new DeviceInfoCollector();
                }
            }
        }
        return instance;
    }

    // Flag bit 1: hash identifiers with MD5; bit 2: add extra info under "ainfo".
    @Override
    public Map<String, Object> collect(int actual_flag) {
        Map<String, Object> event = new HashMap<>();
        try {
            event.put("rtype", "core");
            boolean isMd5 = false;
            // For example, flag 3 (binary 11) sets both bits, so identifiers are hashed and
            // "ainfo" is added. Flag 2 leaves identifiers raw but still adds "ainfo".
            if ((actual_flag & 1) == 1) {
                isMd5 = true;
            }
            event.put("privacy", isMd5 ? "md5" : "none");

            String os = "android";
            event.put("os", os);
            SmidManager.getInstance().prepare();

            event.put("smid", SmidManager.getInstance().getSmid());

            // Both branches write the same seven keys, so the map has the same shape either way
            // and only the values differ.
            if (isMd5) {
                event.put("imei", HashUtil.md5(TelephonyInfo.getInstance().getImei()));
                event.put("imei1", HashUtil.md5(TelephonyInfo.getInstance().getImei(1)));
                event.put("imei2", HashUtil.md5(TelephonyInfo.getInstance().getImei(2)));
                event.put("adid", HashUtil.md5(AdIdProvider.getInstance().getAdId()));
                event.put("sn", HashUtil.md5(SystemPropertyReader.getInstance().getProperty(new StringBuffer("ro.serialno").toString())));
                event.put("mac", HashUtil.md5(MacAddressProvider.getInstance().getMacAddress()));
                event.put("abtmac", HashUtil.md5(ExtraInfoCollector.getInstance().getBluetoothMac()));
            } else {
                event.put("imei", TelephonyInfo.getInstance().getImei());
                event.put("imei1", TelephonyInfo.getInstance().getImei(1));
                event.put("imei2", TelephonyInfo.getInstance().getImei(2));
                event.put("adid", AdIdProvider.getInstance().getAdId());
                event.put("sn", SystemPropertyReader.getInstance().getProperty(new StringBuffer("ro.serialno").toString()));
                event.put("mac", MacAddressProvider.getInstance().getMacAddress());
                event.put("abtmac", ExtraInfoCollector.getInstance().getBluetoothMac());
            }
            if ((actual_flag & 2) == 2) {
                ExtraInfoCollector.getInstance().putInfo(event, "ainfo", false);
            }
        } catch (Exception e) {
            Logger.d(TAG, new StringBuffer("core collect failed: ").append(e).toString());
        }
        return event;
    }
}
