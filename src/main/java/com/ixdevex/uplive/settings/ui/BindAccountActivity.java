/*
 * Hosts BindAccountFragment and sorts results from started activities. Results with no data, or
 * with only null extras, refresh the fragment; any other result goes to ShareManager.
 */
package com.ixdevex.uplive.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.settings.ui.fragment.BindAccountFragment;

import unnamed.BaseSimpleActivity;
import unnamed.ShareManager;
import unnamed.Logger;

public class BindAccountActivity extends BaseSimpleActivity {
    @Override
    protected BaseFragment createFragment() {
        return BindAccountFragment.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (null != data) {
                // A missing extras bundle is treated as empty, so the loop below does not run and
                // the result counts as all-null.
                Bundle bundle = null != data.getExtras() ? data.getExtras() : new Bundle();
                // stays true only while every extra value is null
                boolean hasNull = true;
                for (String key : bundle.keySet()) {
                    Object o = bundle.get(key);
                    if (null != o) {
                        hasNull = false;
                    }
                    if (!hasNull) {
                        break;
                    }
                }
                // For example, extras {a: null, b: "x"} make hasNull false and go to ShareManager,
                // while {a: null} or no extras at all refresh the fragment.
                if (hasNull) {
                    refreshFragment();
                } else {
                    ShareManager.onActivityResult(this, requestCode, resultCode, data);
                }
            } else {
                refreshFragment();
            }
        } catch (Exception e) {
            // Any failure while reading extras or handling the result is logged and not rethrown.
            Logger.logError(e);
        }
    }

    private void refreshFragment() {
        if (null != fragment) {
            ((BindAccountFragment) fragment).refresh();
        }
    }
}
