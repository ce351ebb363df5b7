/*
 * Runs a profile editing screen for name, gender, avatar and, when the intent sets uploadCountry,
 * a country. initViews reads the intent extras, wires the toolbar and click handlers, then fills
 * the name, country and gender from UserPrefs and the extras. Gender is chosen in a single-choice
 * dialog and the avatar and country in other activities. The save button checks the inputs before
 * sending the page a message that carries a ProfileSet.Request.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.weixin.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.support.annotation.NonNull;

public class ProfileEditView extends BaseItemView implements View.OnClickListener {

	private ToolbarController toolbar;
	private SimpleDraweeView avatarView;
	private TextView saveButton;
	private EditText nameEdit;

	private LinearLayout genderLayout;
	private TextView genderText;
	/**
	 * Profile gender value, kept at 1 or 2; the save request and getGender both report it.
	 */
	private int gender = 1;
	/**
	 * Set to the preselected item when the dialog opens and updated when an item is tapped. On confirm,
	 * 1 gives gender 2 and anything else gives 1.
	 */
	private int selectedGenderIndex = -1;

	private RelativeLayout countryLayout;
	private TextView countryTitle;
	private TextView countryText;
	/**
	 * Overwritten in initViews with a default of false. When true, the country row is shown and a
	 * country is required for saving.
	 */
	private boolean uploadCountry = true;
	private String country;
	/**
	 * Holds the chosen country's name, code and dialing number. It stays null until setupCountry
	 * matches the intent value or setSelectedCountry is called.
	 */
	private CountryCodeHelper.CountryInfo selectedCountry;


	public ProfileEditView(@NonNull BasePage manager, @NonNull LayoutInflater mInflater, ViewGroup viewGroup) {
		super(manager, mInflater, viewGroup);
		inflateView(R.layout.layout_profile_edit, mInflater, viewGroup);
	}


	@Override
	public void initViews() {
		uploadCountry = manager.getActivity().getIntent().getBooleanExtra("uploadCountry", false);
		country = manager.getActivity().getIntent().getStringExtra("country");
		toolbar = new ToolbarController(view, manager.getActivity());
		toolbar.setTitleResId(R.string.profile_edit_toolbar);
		// When a country is required, the back icon is made transparent; the listener below stays
		// attached either way.
		if (!uploadCountry) {
			toolbar.setNavigationIcon(R.mipmap.profile_edit_toolbar);
		} else {
			toolbar.setNavigationIcon(R.color.transparent);
		}
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Leaving through the navigation icon logs the user out before going back.
				UserPrefs.logout();
				manager.getActivity().onBackPressed();
			}
		});

		avatarView = (SimpleDraweeView) view.findViewById(R.id.profileAvatar);
		saveButton = (TextView) view.findViewById(R.id.profileSave);

		nameEdit = (EditText) view.findViewById(R.id.profileUserName);
		genderLayout = (LinearLayout) view.findViewById(R.id.profileGenderLayout);
		countryLayout = (RelativeLayout) view.findViewById(R.id.profileCountryLayout);
		countryTitle = (TextView) view.findViewById(R.id.profileCountryTitle);
		countryText = (TextView) view.findViewById(R.id.profileCountry);

		genderText = (TextView) view.findViewById(R.id.profileGenderContent);

		avatarView.setOnClickListener(this);
		genderLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		countryLayout.setOnClickListener(this);

		setupNameInput();
		setupCountry();
		setupGender();

		reportRegistrationShown();
		// Runs after setupCountry, so outside global builds the fixed CN entry with dialing code
		// 86 replaces whatever setupCountry chose.
		if(!AppConfig.isGlobal){
			setSelectedCountry(new CountryCodeHelper.CountryInfo("中国", "CN", 86));
		}
	}

	private void setupNameInput() {
		nameEdit.setText(UserPrefs.getUserName());
		// Places the cursor at the length of the trimmed name, so for a name with trailing spaces
		// it lands before them.
		nameEdit.setSelection(VdsAgent.trackEditTextSilent(nameEdit).toString().trim().length());
		if (!TextUtils.isEmpty(UserPrefs.getAvatar())) {
			loadAvatar();
		}
		nameEdit.addTextChangedListener(new TextWatcher() {

			private String trimmedName;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Cut the name down until it fits in 24 GBK bytes
				try {
					String editable = s.toString();
					int len = editable.getBytes("GBK").length;
					// ASCII characters take one GBK byte and common CJK characters take two. So 13
					// CJK characters (26 bytes) are cut to 12 (24 bytes), while up to 24 ASCII
					// characters pass untouched.
					if (len > 24) {
						// The watcher is detached while setText runs so the rewrite does not call
						// afterTextChanged again, then it is reattached.
						nameEdit.removeTextChangedListener(this);
						trimmedName = s.toString();
						while (trimmedName.getBytes("GBK").length > 24) {
							trimmedName = trimmedName.substring(0, trimmedName.length() - 1);
						}
						nameEdit.setText(trimmedName);
						nameEdit.setSelection(trimmedName.length());
						nameEdit.addTextChangedListener(this);
					}
				} catch (Exception e) {
				}
			}
		});
	}

	private void setupCountry() {
		if (uploadCountry) {
			countryLayout.setVisibility(View.VISIBLE);
			countryTitle.setVisibility(View.VISIBLE);
			// Only a non-empty intent value is matched. It is compared with four string resources,
			// and a match builds a CountryInfo with a display name, ISO code and dialing code; the
			// second, for example, gives TW and 886. Anything else leaves selectedCountry null and
			// the country text unchanged.
			if (!TextUtils.isEmpty(country)) {
				if (country.equals(getString(R.string.profile_edit_text))) {
					selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.profile_edit_selected_country), "CN", 86);
				} else if (country.equals(getString(R.string.profile_edit_text_2))) {
					selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.profile_edit_selected_country_2), "TW", 886);
				} else if (country.equals(getString(R.string.profile_edit_text_3))) {
					selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.profile_edit_selected_country_3), "VN", 84);
				} else if (country.equals(getString(R.string.profile_edit_text_4))) {
					selectedCountry = new CountryCodeHelper.CountryInfo(getString(R.string.profile_edit_selected_country_4), "JP", 81);
				} else {
					selectedCountry = null;
				}
				if (selectedCountry != null) {
					countryText.setText(selectedCountry.getName());
				}
			}
		}
	}

	private void setupGender() {
		// Any stored gender other than 2, including an unset value, shows as gender 1.
		if (UserPrefs.getGender() == 2) {
			gender = 2;
			genderText.setText(R.string.profile_edit_gender_text);
		} else {
			gender = 1;
			genderText.setText(R.string.profile_edit_gender_text_2);
		}
	}

	private void reportRegistrationShown() {
		if (UserPrefs.isNewUser()) {
			AnalyticsTracker.onEvent("e_reg_data_shown");
		}
	}

	public void loadAvatar() {
		// The view tag records the URL last loaded, so the request is rebuilt only when the stored
		// avatar URL differs from it.
		if (avatarView.getTag() == null || !avatarView.getTag().toString().equals(UserPrefs.getAvatar())) {
			// Asks for the URL with "_100_100" inserted by ImageUrlUtil; if that load fails, the
			// listener falls back to the unmodified avatar URL.
			AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
					.setUri(ImageUrlUtil.insertBeforeExtension(UserPrefs.getAvatar(), "_100_100"))
					.setControllerListener(new BaseControllerListener<ImageInfo>() {
						@Override
						public void onFailure(String id, Throwable throwable) {
							avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
						}
					}).build();
			avatarView.setController(controller);
			// The tag is set as soon as the controller is attached, before the load finishes.
			avatarView.setTag(UserPrefs.getAvatar());
		}
	}

	private RegionNavigator regionNavigator;

	public void showUploadHelper() {
		// The navigator is created on first use and reused afterwards.
		if (regionNavigator == null) {
			regionNavigator = new RegionNavigator(manager);
		}
		regionNavigator.navigateByRegion();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.profileAvatar:
				IntentNavigator.startActivity(context, PhotoEditActivity.class);
				break;
			case R.id.profileGenderLayout:
				// Preselects the dialog item for the current gender, index 1 for gender 2 and 0
				// otherwise, so confirming without a tap keeps the gender unchanged.
				selectedGenderIndex = (gender == 2 ? 1 : 0);
				new CustomDialog.DialogBuilder(context, R.style.OptionsDialog)
						.setSingleChoiceItems(manager.getActivity().getResources().getStringArray(R.array.profile_gender_array), (gender == 2 ? 1 : 0), new DialogInterface.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(DialogInterface dialog, int which) {
								VdsAgent.onClick(this, dialog, which);
								selectedGenderIndex = which;
							}
						}).setPositiveButton(R.string.live_room_input_text_5, new DialogInterface.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(DialogInterface dialog, int which) {
								VdsAgent.onClick(this, dialog, which);
								if (selectedGenderIndex == 1) {
									gender = 2;
									genderText.setText(R.string.profile_edit_gender_text);
								} else {
									gender = 1;
									genderText.setText(R.string.profile_edit_gender_text_2);
								}
								dialog.dismiss();
							}
						}).setNegativeButton(R.string.profile_edit_negative_button, null).create().show();
				break;
			case R.id.profileCountryLayout:
				// The country picker opens only in global builds; elsewhere the tap does nothing.
				if(AppConfig.isGlobal){
					IntentNavigator.startActivity(context, SelectCountryActivity.class);
				}
				break;
			case R.id.profileSave:
				// Checks run in the order name, avatar, country. The first that fails shows its
				// snackbar and stops the save.
				if (TextUtils.isEmpty(VdsAgent.trackEditTextSilent(nameEdit).toString().trim())) {
					showLongSnackbarRes(R.string.profile_edit_long_snackbar);
					break;
				}

				if (TextUtils.isEmpty(UserPrefs.getAvatar())) {
					showLongSnackbarRes(R.string.profile_edit_long_snackbar_2);
					break;
				}

				if (uploadCountry && selectedCountry == null) {
					showLongSnackbarRes(R.string.profile_edit_long_snackbar_3);
					break;
				}

				SharedPreferences pre = UserPrefs.getPreferences("push");

				// The country code falls back from the selected country's code to
				// UserPrefs.getCountry and then to an empty string. Push type and token come from
				// the "push" preferences, with defaults 0 and "".
				ProfileSet.Request request = ProfileSet.Request.newBuilder()
						.setUsername(VdsAgent.trackEditTextSilent(nameEdit).toString().trim())
						.setGender(gender)
						.setCountryCode(selectedCountry == null ? UserPrefs.getCountry() == null ? "" : UserPrefs.getCountry() : selectedCountry.getCode())
						.setPushTypeValue(pre.getInt("type", 0))
						.setPushToken(pre.getString("token", ""))
						.setLocation(LocationHelper.getCachedLocation())
						.build();
				// The request goes to the page as the object of message 10014.
				manager.sendMessage(manager.obtainMessage(10014, request));
				break;
		}
	}

	public String getUserName() {
		return VdsAgent.trackEditTextSilent(nameEdit).toString().trim();
	}

	public int getGender() {
		return gender;
	}

	public void setSelectedCountry(CountryCodeHelper.CountryInfo info) {
		selectedCountry = info;
		// info must not be null, since its name is written to the country text at once.
		countryText.setText(info.getName());
	}

	public CountryCodeHelper.CountryInfo getSelectedCountry() {
		return selectedCountry;
	}

	/**
	 * Shows a toast only when a country is required, and returns that same flag.
	 */
	public boolean checkCountryRequired() {
		if (uploadCountry) {
			manager.showToastById(R.string.profile_edit_toast);
		}
		return uploadCountry;
	}
}
