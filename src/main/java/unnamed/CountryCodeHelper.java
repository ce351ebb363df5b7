/*
 * Supplies the country list for a phone-code picker page and turns a picked country into an
 * app-wide event. getCountryList builds one static list on first use. It reads the CountryModel
 * table through loadCountriesFromDb first and uses a built-in table only when that yields nothing.
 * getCountryNameByNumber and getCountryByCode search that same list and trigger the build when it
 * is missing or empty, while clearCountryList empties it in place so the next lookup rebuilds it.
 * The page hosts a CountryPickerScreen, and handleMessage posts a chosen CountryInfo on the event
 * bus and closes the activity.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.db.CountryModel;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeHelper extends BasePage {
    /**
     * Static cache shared by every lookup and every page instance. It is null until the first
     * build, and callers get this same object back, so clearCountryList also empties lists that
     * callers still hold.
     */
    private static List<CountryInfo> countryList;

    /**
     * One selectable country: display name, country code, dialing number, an isAR flag and an
     * optional English name. The inherited sortable name is set to the display name joined to the
     * number, so "Albania" with 355 gives "Albania+355".
     */
    public static class CountryInfo extends SortableItem {
        private String name;
        private String code;
        /**
         * True only when a constructor that takes the flag is passed true. The built-in table
         * passes true for its Arabic-script entries, and database rows set it from an integer
         * column.
         */
        private boolean isAR;
        private int number;
        /**
         * Set only by the five-argument constructor, which takes the section letter from its first
         * character.
         */
        private String englishName;

        /**
         * Leaves isAR false and englishName null, and sets no section letter.
         */
        public CountryInfo(String name, String code, int number) {
            this.name = name;
            this.code = code;
            this.number = number;
            setName(name + "+" + number);
        }

        /**
         * Same as the three-argument form plus the flag; no section letter is set here either.
         */
        public CountryInfo(String name, String code, int number, boolean isAR) {
            this.name = name;
            this.code = code;
            this.number = number;
            setName(name + "+" + number);
            this.isAR = isAR;
        }

        public CountryInfo(String name, String code, int number, boolean isAR, String enUs) {
            this.name = name;
            this.code = code;
            this.number = number;
            setName(name + "+" + number);
            this.isAR = isAR;
            this.englishName = enUs;
            // The section letter is the first character of the English name, so "Egypt" gives "E".
            // A null or empty name leaves it unset, which also keeps substring(0, 1) from throwing
            // on an empty string.
            if (!TextUtils.isEmpty(enUs))
                setSectionLetter(enUs.substring(0, 1));
        }

        /**
         * Returns the plain display name, without the "+number" suffix passed to setName.
         */
        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public int getNumber() {
            return number;
        }

        public boolean isAR() {
            return isAR;
        }

    }


    /**
     * Message.what value that handleMessage acts on for a picked country.
     */
    public static final int COUNTRY_PICKER_MESSAGE = 1001;

    /**
     * The picker screen built in the constructor, used both as the item holder and as the content
     * view of this page.
     */
    public CountryPickerScreen pickerView;

    public CountryCodeHelper(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        pickerView = new CountryPickerScreen(this, inflater, container);

        setItemHolder(pickerView);
    }

    /**
     * Returns the screen created in the constructor, the same object passed to setItemHolder.
     */
    @Override
    public ContentView getContentView() {
        return pickerView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only COUNTRY_PICKER_MESSAGE is acted on; messages with any other what value have no
        // effect.
        switch (msg.what) {
            case COUNTRY_PICKER_MESSAGE:
                // A message whose obj is not a CountryInfo is ignored and the activity stays open.
                // Otherwise the country is posted before finish, so the event is sent even though
                // the activity then closes.
                if (msg.obj != null && msg.obj instanceof CountryInfo) {
                    EventBusHelper.post((CountryInfo) msg.obj);
                    activity.finish();
                }
                break;

        }
    }



    /**
     * Builds or returns the shared list. A missing or empty list triggers a rebuild, and a
     * non-empty one is returned as is, so a list that was filled and later cleared is rebuilt on
     * the next call.
     */
    public static List<CountryInfo> getCountryList() {
        if (countryList == null || countryList.size() == 0) {
            // Each rebuild creates a fresh list rather than refilling the old one, so a list
            // handed out before clearCountryList stays empty.
            countryList = new ArrayList<>();
            loadCountriesFromDb(countryList);

            // Database rows, when any load, replace the built-in table entirely; the two sources
            // are never merged.
            if (countryList.size() > 0)
                return countryList;
            else {
                // No countries stored in the database, fall back to the built-in table
                countryList = new ArrayList<>();
            }
        } else {
            return countryList;
        }


        // Built-in fallback, reached only when the database yields no rows. The order of these
        // entries decides which one wins in getCountryNameByNumber for numbers shared by several
        // countries, such as 1 or 7. None of them gets an English name, so none gets a section
        // letter.
        countryList.add(new CountryInfo("Afghanistan", "AF", 93));

        countryList.add(new CountryInfo("Albania", "AL", 355));
        // Entries written in Arabic script pass true as the fourth argument. Every other built-in
        // entry, including those in Chinese, Japanese or Vietnamese script, uses the
        // three-argument constructor and keeps isAR false.
        countryList.add(new CountryInfo("الجزائر", "DZ", 213, true));
        countryList.add(new CountryInfo("American Samoa", "AS", 1));
        countryList.add(new CountryInfo("Andorra", "AD", 376));
        countryList.add(new CountryInfo("Angola", "AO", 244));
        countryList.add(new CountryInfo("Anguilla", "AI", 1));
        countryList.add(new CountryInfo("Antigua and Barbuda", "AG", 1));
        countryList.add(new CountryInfo("澳门", "MO", 853));
        countryList.add(new CountryInfo("Argentina", "AR", 54));
        countryList.add(new CountryInfo("Armenia", "AM", 374));
        countryList.add(new CountryInfo("Aruba", "AW", 297));
        countryList.add(new CountryInfo("Ascension", "AC", 247));
        countryList.add(new CountryInfo("Australia", "AU", 61));
        countryList.add(new CountryInfo("Australian External Territories", "AX", 672));
        countryList.add(new CountryInfo("Austria", "AT", 43));
        countryList.add(new CountryInfo("Azerbaijan", "AZ", 994));

        countryList.add(new CountryInfo("Bahamas", "BS", 1));
        countryList.add(new CountryInfo("البحرين", "BH", 973, true));
        countryList.add(new CountryInfo("Bangladesh", "BD", 880));
        countryList.add(new CountryInfo("Barbados", "BB", 1));
        countryList.add(new CountryInfo("Belarus", "BY", 375));
        countryList.add(new CountryInfo("Belgium", "BE", 32));
        countryList.add(new CountryInfo("Belize", "BZ", 501));
        countryList.add(new CountryInfo("Benin", "BJ", 229));
        countryList.add(new CountryInfo("Bermuda", "BM", 1));
        countryList.add(new CountryInfo("Bhutan", "BT", 975));
        countryList.add(new CountryInfo("Bolivia", "BO", 591));
        countryList.add(new CountryInfo("Bosnia and Herzegovina", "BA", 387));
        countryList.add(new CountryInfo("Botswana", "BW", 267));
        countryList.add(new CountryInfo("Brazil", "BR", 55));
        countryList.add(new CountryInfo("British Virgin Islands", "VG", 1));
        countryList.add(new CountryInfo("Brunei Darussalam", "BN", 673));
        countryList.add(new CountryInfo("Bulgaria", "BG", 359));
        countryList.add(new CountryInfo("Burkina Faso", "BF", 226));
        countryList.add(new CountryInfo("Burundi", "BI", 257));

        countryList.add(new CountryInfo("Cambodia", "KH", 855));
        countryList.add(new CountryInfo("Cameroon", "CM", 237));
        countryList.add(new CountryInfo("Canada", "CA", 1));
        countryList.add(new CountryInfo("Cape Verde", "CV", 238));
        countryList.add(new CountryInfo("Cayman Islands", "KY", 1));
        countryList.add(new CountryInfo("Central African Republic", "CF", 236));
        countryList.add(new CountryInfo("Chad", "TD", 235));
        countryList.add(new CountryInfo("Chile", "CL", 56));
        countryList.add(new CountryInfo("Colombia", "CO", 57));
        countryList.add(new CountryInfo("جزر القمر", "KM", 269, true));
        countryList.add(new CountryInfo("Congo", "CG", 242));
        countryList.add(new CountryInfo("Cook Islands", "CK", 682));
        countryList.add(new CountryInfo("Costa Rica", "CR", 506));
        countryList.add(new CountryInfo("Cote d’Ivoire", "CI", 225));
        countryList.add(new CountryInfo("Croatia", "HR", 385));
        countryList.add(new CountryInfo("Cuba", "CU", 53));
        countryList.add(new CountryInfo("Cyprus", "CY", 357));
        countryList.add(new CountryInfo("Czech Republic", "CZ", 420));

        countryList.add(new CountryInfo("Democratic Republic of the Congo", "CD", 243));
        countryList.add(new CountryInfo("Denmark", "DK", 45));
        countryList.add(new CountryInfo("Diego Garcia", "DG", 246));
        countryList.add(new CountryInfo("جيبوتي", "DJ", 253, true));
        countryList.add(new CountryInfo("Dominica", "DM", 1));
        countryList.add(new CountryInfo("Dominican Republic", "DO", 1));

        countryList.add(new CountryInfo("East Timor", "TL", 670));
        countryList.add(new CountryInfo("Ecuador", "EC", 593));
        countryList.add(new CountryInfo("مصر", "EG", 20, true));
        countryList.add(new CountryInfo("El Salvador", "SV", 503));
        countryList.add(new CountryInfo("Equatorial Guinea", "GQ", 240));
        countryList.add(new CountryInfo("Eritrea", "ER", 291));
        countryList.add(new CountryInfo("Estonia", "EE", 372));
        countryList.add(new CountryInfo("Ethiopia", "ET", 251));

        countryList.add(new CountryInfo("Falkland Islands", "FK", 500));
        countryList.add(new CountryInfo("Faroe Islands", "FO", 298));
        countryList.add(new CountryInfo("Fiji", "FJ", 679));
        countryList.add(new CountryInfo("Finland", "FI", 358));
        countryList.add(new CountryInfo("France", "FR", 33));
        countryList.add(new CountryInfo("French Guiana", "GF", 594));
        countryList.add(new CountryInfo("French Polynesia", "PF", 689));

        countryList.add(new CountryInfo("Gabon", "GA", 241));
        countryList.add(new CountryInfo("Gambia", "GM", 220));
        countryList.add(new CountryInfo("Georgia", "GE", 995));
        countryList.add(new CountryInfo("Germany", "DE", 49));
        countryList.add(new CountryInfo("Ghana", "GH", 233));
        countryList.add(new CountryInfo("Gibraltar", "GI", 350));
        countryList.add(new CountryInfo("Greece", "GR", 30));
        countryList.add(new CountryInfo("Greenland", "GL", 299));
        countryList.add(new CountryInfo("Grenada", "GD", 1));
        countryList.add(new CountryInfo("Guadeloupe", "GP", 590));
        countryList.add(new CountryInfo("Guam", "GU", 1));
        countryList.add(new CountryInfo("Guatemala", "GT", 502));
        countryList.add(new CountryInfo("Guinea", "GN", 224));
        countryList.add(new CountryInfo("Guinea-Bissau", "GW", 245));
        countryList.add(new CountryInfo("Guyana", "GY", 592));

        countryList.add(new CountryInfo("Haiti", "HT", 509));
        countryList.add(new CountryInfo("Honduras", "HN", 504));
        countryList.add(new CountryInfo("Hungary", "HU", 36));

        countryList.add(new CountryInfo("Iceland", "IS", 354));
        countryList.add(new CountryInfo("India", "IN", 91));
        countryList.add(new CountryInfo("Indonesia", "ID", 62));
        countryList.add(new CountryInfo("Iran", "IR", 98));
        countryList.add(new CountryInfo("العراق", "IQ", 964, true));
        countryList.add(new CountryInfo("Ireland", "IE", 353));
        countryList.add(new CountryInfo("Israel", "IL", 972));
        countryList.add(new CountryInfo("Italy", "IT", 39));

        countryList.add(new CountryInfo("Jamaica", "JM", 1));
        countryList.add(new CountryInfo("日本", "JP", 81));
        countryList.add(new CountryInfo("الأردن", "JO", 962, true));

        countryList.add(new CountryInfo("Kazakhstan", "KZ", 7));
        countryList.add(new CountryInfo("Kenya", "KE", 254));
        countryList.add(new CountryInfo("Kiribati", "KI", 686));
        countryList.add(new CountryInfo("الكويت", "KW", 965, true));
        countryList.add(new CountryInfo("Kyrgyzstan", "KG", 996));

        countryList.add(new CountryInfo("Laos", "LA", 856));
        countryList.add(new CountryInfo("Latvia", "LV", 371));
        countryList.add(new CountryInfo("لبنان", "LB", 961, true));
        countryList.add(new CountryInfo("Lesotho", "LS", 266));
        countryList.add(new CountryInfo("Liberia", "LR", 231));
        countryList.add(new CountryInfo("ليبيا", "LY", 218, true));
        countryList.add(new CountryInfo("Liechtenstein", "LI", 423));
        countryList.add(new CountryInfo("Lithuania", "LT", 370));
        countryList.add(new CountryInfo("Luxembourg", "LU", 352));

        countryList.add(new CountryInfo("Macedonia", "MK", 389));
        countryList.add(new CountryInfo("Madagascar", "MG", 261));
        countryList.add(new CountryInfo("Malawi", "MW", 265));
        countryList.add(new CountryInfo("Malaysia", "MY", 60));
        countryList.add(new CountryInfo("Maldives", "MV", 960));
        countryList.add(new CountryInfo("Mali", "ML", 223));
        countryList.add(new CountryInfo("Malta", "MT", 356));
        countryList.add(new CountryInfo("Marshall Islands", "MH", 692));
        countryList.add(new CountryInfo("Martinique", "MQ", 596));
        countryList.add(new CountryInfo("موريتانيا", "MR", 222, true));
        countryList.add(new CountryInfo("Mauritius", "MU", 230));
        countryList.add(new CountryInfo("Mexico", "MX", 52));
        countryList.add(new CountryInfo("Micronesia", "FM", 691));
        countryList.add(new CountryInfo("Moldova", "MD", 373));
        countryList.add(new CountryInfo("Monaco", "MC", 377));
        countryList.add(new CountryInfo("Mongolia", "MN", 976));
        countryList.add(new CountryInfo("Montenegro", "ME", 382));
        countryList.add(new CountryInfo("Montserrat", "MS", 1));
        countryList.add(new CountryInfo("المغرب", "MA", 212, true));
        countryList.add(new CountryInfo("Mozambique", "MZ", 258));
        countryList.add(new CountryInfo("Myanmar", "MM", 95));

        countryList.add(new CountryInfo("Namibia", "NA", 264));
        countryList.add(new CountryInfo("Nauru", "NR", 674));
        countryList.add(new CountryInfo("Nepal", "NP", 977));
        countryList.add(new CountryInfo("Netherlands", "NL", 31));
        countryList.add(new CountryInfo("Netherlands Antilles", "AN", 599));
        countryList.add(new CountryInfo("New Caledonia", "NC", 687));
        countryList.add(new CountryInfo("New Zealand", "NZ", 64));
        countryList.add(new CountryInfo("Nicaragua", "NI", 505));
        countryList.add(new CountryInfo("Niger", "NE", 227));
        countryList.add(new CountryInfo("Nigeria", "NG", 234));
        countryList.add(new CountryInfo("Niue", "NU", 683));
        countryList.add(new CountryInfo("North Korea", "KP", 850));
        countryList.add(new CountryInfo("Northern Mariana Islands", "MP", 1));
        countryList.add(new CountryInfo("Norway", "NO", 47));
        countryList.add(new CountryInfo("عمان", "OM", 968, true));

        countryList.add(new CountryInfo("Pakistan", "PK", 92));
        countryList.add(new CountryInfo("Palau", "PW", 680));
        countryList.add(new CountryInfo("المناطق الفلسطينية", "PS", 970, true));
        countryList.add(new CountryInfo("Panama", "PA", 507));
        countryList.add(new CountryInfo("Papua New Guinea", "PG", 675));
        countryList.add(new CountryInfo("Paraguay", "PY", 595));
        countryList.add(new CountryInfo("Peru", "PE", 51));
        countryList.add(new CountryInfo("Philippines", "PH", 63));
        countryList.add(new CountryInfo("Poland", "PL", 48));
        countryList.add(new CountryInfo("Portugal", "PT", 351));
        countryList.add(new CountryInfo("Puerto Rico", "PR", 1));
        countryList.add(new CountryInfo("قطر", "QA", 974, true));

        countryList.add(new CountryInfo("Reunion", "RE", 262));
        countryList.add(new CountryInfo("Romania", "RO", 40));
        countryList.add(new CountryInfo("Russia", "RU", 7));
        countryList.add(new CountryInfo("Rwanda", "RW", 250));

        countryList.add(new CountryInfo("Saint Helena", "SH", 290));
        countryList.add(new CountryInfo("Saint Kitts and Nevis", "KN", 1));
        countryList.add(new CountryInfo("Saint Lucia", "LC", 1));
        countryList.add(new CountryInfo("Saint Pierre and Miquelon", "PM", 508));
        countryList.add(new CountryInfo("Saint Vincent and Grenadines", "VC", 1));
        countryList.add(new CountryInfo("Samoa", "WS", 685));
        countryList.add(new CountryInfo("San Marino", "SM", 378));
        countryList.add(new CountryInfo("Sao Tome and Principe", "ST", 239));
        countryList.add(new CountryInfo("العربية السعودية", "SA", 966, true));
        countryList.add(new CountryInfo("Senegal", "SN", 221));
        countryList.add(new CountryInfo("Serbia", "RS", 381));
        countryList.add(new CountryInfo("Seychelles", "SC", 248));
        countryList.add(new CountryInfo("Sierra Leone", "SL", 232));
        countryList.add(new CountryInfo("Singapore", "SG", 65));
        countryList.add(new CountryInfo("Slovakia", "SK", 421));
        countryList.add(new CountryInfo("Slovenia", "SI", 386));
        countryList.add(new CountryInfo("Solomon Islands", "SB", 677));
        countryList.add(new CountryInfo("الصومال", "SO", 252, true));
        countryList.add(new CountryInfo("South Africa", "ZA", 27));
        countryList.add(new CountryInfo("South Korea", "KR", 82));
        countryList.add(new CountryInfo("جنوب السودان", "SSD", 211, true));
        countryList.add(new CountryInfo("Spain", "ES", 34));
        countryList.add(new CountryInfo("Sri Lanka", "LK", 94));
        countryList.add(new CountryInfo("سودان", "SD", 249, true));
        countryList.add(new CountryInfo("Suriname", "SR", 597));
        countryList.add(new CountryInfo("Swaziland", "SZ", 268));
        countryList.add(new CountryInfo("Sweden", "SE", 46));
        countryList.add(new CountryInfo("Switzerland", "CH", 41));
        countryList.add(new CountryInfo("سوريا", "SY", 963, true));

        countryList.add(new CountryInfo("台灣", "TW", 886));
        countryList.add(new CountryInfo("Tajikistan", "TJ", 992));
        countryList.add(new CountryInfo("Tanzania", "TZ", 255));
        countryList.add(new CountryInfo("Thailand", "TH", 66));
        countryList.add(new CountryInfo("Togo", "TG", 228));
        countryList.add(new CountryInfo("Tokelau", "TK", 690));
        countryList.add(new CountryInfo("Tonga", "TO", 676));
        countryList.add(new CountryInfo("Trinidad and Tobago", "TT", 1));
        countryList.add(new CountryInfo("تونس", "TN", 216, true));
        countryList.add(new CountryInfo("Turkey", "TR", 90));
        countryList.add(new CountryInfo("Turkmenistan", "TM", 993));
        countryList.add(new CountryInfo("Turks and Caicos Islands", "TC", 1));
        countryList.add(new CountryInfo("Tuvalu", "TV", 688));

        countryList.add(new CountryInfo("US Virgin Islands", "VI", 1));
        countryList.add(new CountryInfo("Uganda", "UG", 256));
        countryList.add(new CountryInfo("Ukraine", "UA", 380));
        countryList.add(new CountryInfo("الأمارات العربية المتحدة", "AE", 971, true));
        countryList.add(new CountryInfo("United Kingdom", "GB", 44));
        countryList.add(new CountryInfo("United States", "US", 1));
        countryList.add(new CountryInfo("Uruguay", "UY", 598));
        countryList.add(new CountryInfo("Uzbekistan", "UZ", 998));

        countryList.add(new CountryInfo("Vanuatu", "VU", 678));
        countryList.add(new CountryInfo("Vatican City", "VA", 379));
        countryList.add(new CountryInfo("Venezuela", "VE", 58));
        countryList.add(new CountryInfo("Việt Nam", "VN", 84));

        countryList.add(new CountryInfo("Wallis and Futuna", "WF", 681));
        countryList.add(new CountryInfo("香港", "HK", 852));

        countryList.add(new CountryInfo("يمني", "YE", 967, true));
        countryList.add(new CountryInfo("Zambia", "ZM", 260));
        countryList.add(new CountryInfo("Zimbabwe", "ZW", 263));
        countryList.add(new CountryInfo("中国", "CN", 86));

        return countryList;
    }

    /**
     * Returns the display name of the first entry whose dialing number equals the argument, or
     * null if none does. Shared numbers resolve by list order: with the built-in table, 1 gives
     * "American Samoa" and 7 gives "Kazakhstan". The name may be in a non-Latin script.
     */
    public static String getCountryNameByNumber(int phoneNumber) {
        // getCountryList is called only for its side effect of assigning countryList; the loop
        // below reads the field directly.
        if (countryList == null || countryList.size() == 0) {
            getCountryList();
        }

        for (CountryInfo country : countryList) {
            if (country.number == phoneNumber) {
                return country.name;
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose code equals the argument ignoring case, so "gb" and "GB" both
     * find the United Kingdom entry of the built-in table. Returns null when nothing matches.
     */
    public static CountryInfo getCountryByCode(String countryCode) {
        if (countryList == null || countryList.size() == 0) {
            getCountryList();
        }
        for (CountryInfo country : countryList) {
            if (country.code.equalsIgnoreCase(countryCode)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Appends one CountryInfo per stored row to the given list. A row that cannot be converted is
     * logged and skipped. Any other exception is logged and ends the load, and rows appended before
     * it stay in the list. Integer.parseInt needs a plain digit
     * string such as "44": "+44" or "" throws NumberFormatException.
     */
    private static void loadCountriesFromDb(List<CountryInfo> countryInfoList) {
        try {
            List<CountryModel> countries = DaoManager2.getDaoSessionAfterReset().getCountryModelDao().loadAll();
            // A null or empty result returns without adding anything. That leaves the caller's
            // list empty, and getCountryList then falls back to the built-in table.
            if (!AppUtils.isListNotEmpty(countries)) return;
            for (int index = 0; index < countries.size(); index++) {
                CountryModel cm = countries.get(index);
                try {
                    // The display name comes from getCountryNameByLanguage, isAR is true only when
                    // the stored flag equals 1, and the English name feeds the section letter.
                    CountryInfo countryInfo = new CountryInfo(cm.getCountryNameByLanguage(), cm.getCountrycode(), Integer.parseInt(cm.getPhone()), cm.getIsAR() == 1, cm.getEnUS());
                    countryInfoList.add(countryInfo);
                } catch (Exception rowError) {
                    Logger.logException(rowError);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Empties the shared list in place instead of nulling it, so any caller still holding the list
     * from getCountryList sees it empty, and the next lookup rebuilds into a new list. A list that
     * is already missing or empty is left as is.
     */
    public static void clearCountryList() {
        if (countryList == null || countryList.size() == 0) {
            return;
        }
        countryList.clear();
    }
}
