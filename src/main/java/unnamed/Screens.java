/*
 * Static Android helpers for screen and system-bar sizes, memory classes, location text built from
 * a JSON object with city, province and country fields, resource ids chosen by a numeric type,
 * number formatting, intent and input checks, and network and location-service state. The methods
 * share no state. The JSON location helpers parse their string again on every call, and the two
 * label builders read AppConfig.language to pick word order. Many helpers catch exceptions and
 * fall back to a default, such as the unknown-city string, false, null or zero, instead of
 * throwing.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.support.v4.content.ContextCompat;

public class Screens extends AppUtils {

	/**
	 * 获取手机尺寸(宽)
	 */
	public static int getActivityWidth(Activity act) {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		// getMetrics reports the app's display area, which can be smaller than the value from
		// getRealScreenHeight, since that one asks for real metrics.
		act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.widthPixels;
	}

	/**
	 * 获取手机尺寸(高)
	 */
	public static int getActivityHeight(Activity act) {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

	public static int getStatusBarHeight(Context context) {
		int result = 0;
		// The platform dimen is looked up by name; getIdentifier returns 0 when it is absent, so
		// the result then stays 0.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * 获取当前app需要消耗的内存, 返回单位是M,即Android系统默认每个app应用可以分配得虚拟机内存头大小
	 */
	public static int getMemoryClass(Context context) {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}

	/**
	 * 获取当前app需要消耗的内存, 返回单位是M,即某些设备允许系统虚拟机分配的内存大小
	 */
	public static int getLargeMemoryClass(Context context) {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLargeMemoryClass();
	}

	/**
	 * 获取LargeMemoryClass的两倍数值
	 */
	public static int getDoubleLargeMemoryClass(Context context) {
		// The large-heap limit is doubled, so a large memory class of 512 gives 1024.
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getLargeMemoryClass() * 2;
	}

	@Deprecated
	public static String getCityFromJson(Context context, String txtFetchIp) {
		try {
			if (!TextUtils.isEmpty(txtFetchIp)) {
				JsonParser jsonParser = new JsonParser();
				// The first non-empty of city, province and country is returned; for example
				// {"city":"","province":"P"} gives "P". Empty input, JSON that is not an object
				// (getAsJsonObject throws), a non-string field, or all three missing end at the
				// unknown-city string.
				JsonObject encodedLocation = jsonParser.parse(txtFetchIp).getAsJsonObject();
				if (encodedLocation != null) {
					if (encodedLocation.get("city") != null && !encodedLocation.get("city").isJsonNull() && !TextUtils.isEmpty(encodedLocation.get("city").getAsString())) {
						return encodedLocation.get("city").getAsString();
					} else if (encodedLocation.get("province") != null && !encodedLocation.get("province").isJsonNull() && !TextUtils.isEmpty(encodedLocation.get("province").getAsString())) {
						return encodedLocation.get("province").getAsString();
					} else if (encodedLocation.get("country") != null && !encodedLocation.get("country").isJsonNull() && !TextUtils.isEmpty(encodedLocation.get("country").getAsString())) {
						return encodedLocation.get("country").getAsString();
					}
				}
			}
		} catch (Exception e) {
		}
		return context.getString(R.string.s_unknow_city);
	}

	/**
	 * 获取地址详细文本(国家加城市, 无城市时用省份)
	 */
	public static String getLocationName(Context context, String txtFetchIp, String country) {
		try {
			JsonElement jsonCity = null;
			JsonElement jsonProv = null;
			JsonElement jsonCountry = null;
			String city = null;
			String txtCountry = null;
			if (!TextUtils.isEmpty(txtFetchIp)) {
				JsonParser jsonParser = new JsonParser();
				JsonObject encodedLocation = jsonParser.parse(txtFetchIp).getAsJsonObject();
				if (encodedLocation != null) {
					// An empty object leaves all three elements null, so only the country-code
					// fallback below can apply.
					if (encodedLocation.size() > 0) {
						jsonCity = encodedLocation.get("city");
						jsonProv = encodedLocation.get("province");
						jsonCountry = encodedLocation.get("country");
					}
					if (jsonCity != null && !jsonCity.isJsonNull() && !TextUtils.isEmpty(jsonCity.getAsString())) {
						city = jsonCity.getAsString();
					}

					// 无城市时以省份代替
					if (TextUtils.isEmpty(city)) {
						if (jsonProv != null && !jsonProv.isJsonNull() && !TextUtils.isEmpty(jsonProv.getAsString())) {
							city = jsonProv.getAsString();
						}
					}

					if (jsonCountry != null && !jsonCountry.isJsonNull() && !TextUtils.isEmpty(jsonCountry.getAsString())) {
						txtCountry = jsonCountry.getAsString();
					}

					if (!TextUtils.isEmpty(txtCountry)) {
						if (AppConfig.language.equals("ar-EG")) {
							// With ar-EG the city comes first; otherwise
							// {"province":"P","country":"C"} gives "C P", and a country with no
							// city or province gives just "C".
							return (TextUtils.isEmpty(city) ? "" : (city + " ")) + txtCountry;
						} else {
							return txtCountry + (TextUtils.isEmpty(city) ? "" : (" " + city));
						}
					}
				}
			}
			// With no usable country in the JSON, and on any exception, the country argument is
			// turned into a name by getCityNameById.
			return getCityNameById(country, context);
		} catch (Exception e) {
			return getCityNameById(country, context);
		}
	}

	/**
	 * 按照city -> province -> country的顺序返回一个有效的地区名
	 *
	 * @return 当后台地址信息都为空时，defText为空则返回默认文本, 否则返回defText
	 */
	public static String getFirstAvailableLocation(Context context, String txtFetchIp, String defText) {
		JsonElement jsonCity = null;
		JsonElement jsonProv = null;
		JsonElement jsonCountry = null;
		String city = null;
		String prov = null;
		try {
			if (!TextUtils.isEmpty(txtFetchIp)) {
				JsonParser jsonParser = new JsonParser();
				JsonObject encodedLocation = jsonParser.parse(txtFetchIp).getAsJsonObject();
				if (encodedLocation != null && encodedLocation.size() > 0) {
					jsonCity = encodedLocation.get("city");
					jsonProv = encodedLocation.get("province");
					jsonCountry = encodedLocation.get("country");

					if (jsonCity != null && !jsonCity.isJsonNull() && !TextUtils.isEmpty(jsonCity.getAsString())) {
						city = jsonCity.getAsString();
						return city;
					}

					if (jsonProv != null && !jsonProv.isJsonNull() && !TextUtils.isEmpty(jsonProv.getAsString())) {
						prov = jsonProv.getAsString();
						return prov;
					}

					if (jsonCountry != null && !jsonCountry.isJsonNull() && !TextUtils.isEmpty(jsonCountry.getAsString())) {
						// Here the country itself is the answer; it goes through defText only to
						// be returned.
						defText = jsonCountry.getAsString();
						return defText;
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		// An empty defText is replaced by the unknown-city string, so the result is never empty.
		if (TextUtils.isEmpty(defText)) {
			defText = context.getString(R.string.s_unknow_city);
		}
		return defText;
	}

	/**
	 * 拼接国家与城市(无城市时用省份)的显示文本, ar-EG 时城市在前
	 *
	 * @return 当后台地址信息中没有国家时，defText为空则返回默认文本, 否则返回defText
	 */
	public static String getLocationLabel(Context context, String txtFetchIp, String defText) {
		try {
			JsonElement jsonCity = null;
			JsonElement jsonProv = null;
			JsonElement jsonCountry = null;
			String city = null;
			String txtCountry = null;
			if (!TextUtils.isEmpty(txtFetchIp)) {
				JsonParser jsonParser = new JsonParser();
				JsonObject encodedLocation = jsonParser.parse(txtFetchIp).getAsJsonObject();
				if (encodedLocation != null && encodedLocation.size() > 0) {
					jsonCity = encodedLocation.get("city");
					jsonProv = encodedLocation.get("province");
					jsonCountry = encodedLocation.get("country");

					if (jsonCity != null && !jsonCity.isJsonNull() && !TextUtils.isEmpty(jsonCity.getAsString())) {
						city = jsonCity.getAsString();
					}

					// 无城市时以省份代替
					if (TextUtils.isEmpty(city)) {
						if (jsonProv != null && !jsonProv.isJsonNull() && !TextUtils.isEmpty(jsonProv.getAsString())) {
							city = jsonProv.getAsString();
						}
					}

					if (jsonCountry != null && !jsonCountry.isJsonNull() && !TextUtils.isEmpty(jsonCountry.getAsString())) {
						txtCountry = jsonCountry.getAsString();
					}

					if (!TextUtils.isEmpty(txtCountry)) {
						if (AppConfig.language.equals("ar-EG")) {
							// The string is built the same way as in getLocationName, but when
							// there is no country the caller's defText is used in place of a
							// country-code lookup.
							defText = (TextUtils.isEmpty(city) ? "" : (city + " ")) + txtCountry;
						} else {
							defText = txtCountry + (TextUtils.isEmpty(city) ? "" : (" " + city));
						}
						return defText;
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		if (TextUtils.isEmpty(defText)) {
			defText = context.getString(R.string.s_unknow_city);
		}
		return defText;
	}

	/**
	 * The id is looked up as a country code: an empty id or a null lookup result gives the
	 * unknown-city string, otherwise the country's name.
	 */
	public static String getCityNameById(String defaultLocationId, Context context) {
		String city = "";
		if (TextUtils.isEmpty(defaultLocationId)) {
			city = context.getString(R.string.s_unknow_city);
		} else {
			CountryCodeHelper.CountryInfo info = CountryCodeHelper.getCountryByCode(defaultLocationId);
			if (info == null) {
				city = context.getString(R.string.s_unknow_city);
			} else {
				city = info.getName();
			}
		}
		return city;
	}

	public static void hideSoftInput(HostActivity hostActivity) {
		InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only while the input method is active and a view has focus, using
		// that view's window token; HIDE_NOT_ALWAYS leaves it up if it was shown with SHOW_FORCED.
		if (imm.isActive() && hostActivity.getCurrentFocus() != null) {
			if (hostActivity.getWindow() != null)
				imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static int getTypeIconRes(int typeId) {
		switch (typeId) {
		case 2:
			return R.mipmap.screens;
		case 1:
			return R.mipmap.screens_2;
		default:
			// Any type other than 1 or 2 gives 0, which is no resource.
			return 0;
		}
	}

	public static int getItemLayoutRes(int typeId) {
		switch (typeId) {
		case 2:
			return R.mipmap.screens_3;
		// Only type 2 gets its own mipmap; every other value, 1 included, takes the default.
		default:
			return R.mipmap.screens_4;
		}
	}

	public static int getTypeDrawableRes(int type) {
		int ret = -1;
		// Types 1 and 3 share one drawable, while 2 and every other value share the other, so the
		// starting -1 is never returned.
		switch (type) {
		case 1:
			ret = R.drawable.screens;
			break;
		case 2:
			ret = R.drawable.screens_2;
			break;
		case 3:
			ret = R.drawable.screens;
			break;
		default:
			ret = R.drawable.screens_2;
			break;
		}
		return ret;
	}

	/**
	 * 将数值除以100后按最多两位小数格式化
	 */
	public static String formatScaledFloat(float value) {
		DecimalFormat decimalFormat = new DecimalFormat("###.##");
		// The value is divided by 100 with trailing zeros dropped: 12345 gives "123.45" and 1200
		// gives "12". The default locale's symbols apply, so the separator may be a comma.
		return decimalFormat.format(value / 100.0);
	}

	public static String formatScaledLong(long value) {
		// The same scaling with US symbols keeps a dot as separator on every device; 150 gives
		// "1.5".
		DecimalFormat decimalFormat = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.US));
		return decimalFormat.format(value / 100.0);
	}

	/**
	 * 对3位数的数字带分割符','的格式化
	 */
	public static String formatGroupedLong(long value) {
		// 1234567 gives "1,234,567", with the comma fixed by US symbols whatever the device
		// locale.
		DecimalFormat decimalFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
		return decimalFormat.format(value);
	}

	public static JsonObject getExtendJsonFromIntent(Intent intent) {
		try {
			JsonParser parser = new JsonParser();
			// Only ACTION_VIEW intents are read. The "json" query parameter is decoded once more
			// with URLDecoder, which also turns '+' into a space, then parsed. Its "extend" object
			// is returned when present, otherwise the whole object; other actions, no data, an
			// empty parameter or any parse failure give null.
			if (!TextUtils.isEmpty(intent.getAction()) && "android.intent.action.VIEW".equals(intent.getAction())) {
				Uri uri = intent.getData();
				if (uri != null) {
					String uriJson = uri.getQueryParameter("json");
					if (!TextUtils.isEmpty(uriJson)) {
						uriJson = URLDecoder.decode(uriJson);
						if (!TextUtils.isEmpty(uriJson)) {
							JsonElement element = parser.parse(uriJson);
							JsonObject extend = null;
							if (element != null) {
								extend = element.getAsJsonObject();
								if (extend != null && extend.has("extend")) {
									extend = extend.get("extend").getAsJsonObject();
								}
							}
							return extend;
						}
					}
				}
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return null;
	}

	public static boolean isEmailValid(String email) {
		boolean isValid = false;
		String expression = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
		CharSequence inputStr = email;
		Pattern pattern;
		Matcher matcher;
		try {
			pattern = Pattern.compile(expression);
			// A null email throws here inside the try, so the result is false.
			matcher = pattern.matcher(inputStr);
			if (matcher.matches()) {
				isValid = true;
			}
		} catch (Exception e) {
		}
		return isValid;
	}

	public static boolean isAlphanumeric(String str) {
		boolean isValid = false;
		// Only one or more ASCII letters or digits pass; an empty string, spaces, non-ASCII
		// letters or null (which throws inside the try) give false.
		String expression = "^[a-z0-9A-Z]+$";
		CharSequence inputStr = str;
		Pattern pattern;
		Matcher matcher;
		try {
			pattern = Pattern.compile(expression);
			matcher = pattern.matcher(inputStr);
			if (matcher.matches()) {
				isValid = true;
			}
		} catch (Exception e) {
		}
		return isValid;
	}

	/**
	 * getDeviceId's result is returned as is, even null; AppConfig.lastAccount is used only when
	 * the call throws, such as without phone-state permission.
	 */
	public static String getDeviceId(Context context) {
		String macAddress = "";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			macAddress = tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
			macAddress = AppConfig.lastAccount;
		}
		return macAddress;
	}

	/**
	 * 获取系统虚拟按键的高度(单位:像素)
	 */
	public static float getNavigationBarHeight(Context context) {
		boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
		boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		// A height is reported only when the device has neither a permanent menu key nor a
		// hardware back key; otherwise the result is 0.
		if (!hasMenuKey && !hasBackKey) {
			Resources resources = context.getResources();
			int orientation = resources.getConfiguration().orientation;
			int resourceId;
			if (isTablet(context)) {
				// In landscape, tablets read navigation_bar_height_landscape while phones read
				// navigation_bar_width; in portrait both read navigation_bar_height.
				resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape",
						"dimen", "android");
			} else {
				resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width",
						"dimen", "android");
			}
			if (resourceId > 0) {
				return resources.getDimensionPixelSize(resourceId);
			}
		}
		return 0;
	}

	/**
	 * 判断某个设备是否为平板
	 */
	private static boolean isTablet(Context c) {
		// The size bits of screenLayout are masked out, so both LARGE and XLARGE count as a
		// tablet.
		return (c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * 获取屏幕的高度(单位:像素)
	 */
	public static int getRealScreenHeight(Context context) {
		int realHeight = 0;
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// From API 17, getRealMetrics gives the full height including system bars. Older versions
		// call getRawHeight through reflection, since it is not in the SDK, and if that fails they
		// fall back to getMetrics, which can be smaller.
		if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(metrics);
			realHeight = metrics.heightPixels;
		} else {
      try {
        Method mGetRawH = Display.class.getMethod("getRawHeight");
        realHeight = (Integer) mGetRawH.invoke(display);
      } catch (Exception e) {
        display.getMetrics(metrics);
        realHeight = metrics.heightPixels;
      }
	  }
      return realHeight;
  }
  
  /**
	 * 判断WIFI是否连接
	 * 
	 * @return true：已连接；false：未连接
	 */
	public static boolean isWifiConnected(Context context) {
		boolean isConnected = false;
		try {
			ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      // getNetworkInfo returns null when the device has no wifi; the exception this causes is
      // caught, so the result stays false.
      isConnected = networkInfo.isConnected();
    } catch (Exception e) {
      Logger.logException(e);
    }
		return isConnected;
  }

	/**
	 * Returns true if mobile or wifi is connected, or if the state cannot be read.
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Starts true, so any failure reports the network as available. A null NetworkInfo, as on a
		// device without mobile data, counts as not connected.
		boolean wifiAvailable = true;
		try {
			ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if ((mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
				wifiAvailable = true;
			} else {
				wifiAvailable = false;
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
		return wifiAvailable;
	}

	/**
	 * 判断当前设备的定位服务是否开启
	 * 
	 * @return true 代表开启
	 */
	public static boolean isLocationEnabled(Context context) {
		try {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// From API 23 the fine-location runtime permission plus an enabled GPS or network
			// provider is needed. Below 23 the granted permission is checked through
			// PackageManager and the passive provider also counts. Without the permission the
			// result is false even when providers are on, and any exception also gives false.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
				return true;
			} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (context.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)))) {
				return true;
			}
    } catch (Exception e) {
      Logger.logException(e);
    }

    return false;
  }

  public static String wrapWithHashMarks(String origin) {
    if (!TextUtils.isEmpty(origin) && origin.length() == 1) {
      return origin.replaceFirst("([^#])", "#$1#");
    }
    // A '#' goes before the first character and after the last unless that character already is
    // '#': "abc" gives "#abc#", "#ab" gives "#ab#", "x" gives "#x#", and a lone "#" stays "#".
    // Null or empty gives "". replaceAll acts on a one-character string here, so it works the same
    // as replaceFirst.
    return !TextUtils.isEmpty(origin) ? origin.substring(0, 1).replaceFirst("([^#])", "#$1") + origin.substring(1, origin.length() - 1) + origin.substring(origin.length() - 1).replaceAll("([^#])", "$1#") : "";
  }
}
