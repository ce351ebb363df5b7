/*
 * Sets up the country-selection screen. newInstance returns a fresh fragment without arguments.
 * onCreateView builds a CountryCodeHelper from this fragment, the inflater and the container,
 * stores it in the inherited manager field, and returns its content view.
 */
package com.ixdevex.uplive.selectcountry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.CountryCodeHelper;

public class SelectCountryFragment extends BaseUpFragment{

    public static SelectCountryFragment newInstance() {
        return new SelectCountryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        manager = new CountryCodeHelper(this, inflater, container);
        return manager.getContentView().getView();
    }
}
