/*
 * Sets the user's id, name, gender, app language and country as GrowingIO custom variables in
 * init. clearUserTracking resets them to null only when BuildFlavor.isUp() is true.
 */
package unnamed;

import com.growingio.android.sdk.collection.GrowingIO;

public class UserTrackingHelper {

	/**
	 * There is no try block here, so an exception from the SDK or UserPrefs reaches the caller,
	 * while clearUserTracking logs its exceptions.
	 */
	public static void init() {
		GrowingIO instance = GrowingIO.getInstance();

		//使用 GrowingIO SDK 来收集用户 ID
		instance.setCS1("user_id", UserPrefs.getUserId()+"");
		instance.setCS2("user_name", UserPrefs.getUserName());
		instance.setCS3("user_gender", UserPrefs.getGender()+"");
		instance.setCS4("user_language", AppConfig.language);
		instance.setCS5("user_country",  UserPrefs.getCountry());
	}
	
	public static void clearUserTracking() {
		try {
			if (BuildFlavor.isUp()) {
				GrowingIO instance = GrowingIO.getInstance();
					instance.setCS1("user_id", null);
					instance.setCS2("user_name", null);
							
					instance.setCS3("user_gender", null);
					instance.setCS4("user_language", null);
					instance.setCS5("user_country", null);
			}
		} catch (Exception e) {
			Logger.error(e);
		}			
	}
}
