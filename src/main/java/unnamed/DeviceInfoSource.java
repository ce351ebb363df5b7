/*
 * Contract: collect returns a map of data chosen by an int flag.
 */
package unnamed;

import java.util.Map;

public interface DeviceInfoSource {
    Map<String, Object> collect(int i);
}
