/*
 * Hosts LoginFragment and routes activity results. A result with no data, or whose extras are all
 * null, makes the fragment refresh; any other result goes to ShareManager. The push-listener hook
 * is used to release the player and dismiss the floating window.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.init.login.ui.fragment.LoginFragment;

import java.util.Iterator;

import unnamed.BaseSimpleActivity;
import unnamed.FloatWindowManager;
import unnamed.PlayerDelegate;
import unnamed.ShareManager;
import unnamed.Logger;

public class LoginActivity extends BaseSimpleActivity {

    @Override
    protected BaseFragment createFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception here is logged and the result is dropped. Data that carries no extras
        // is treated as an empty bundle.
        try {
            if (data != null) {

                Bundle bundle = data.getExtras() != null ? data.getExtras() : new Bundle();

                // true while every extra seen so far is null
                boolean allEmpty = true;

                Iterator<String> iterator = bundle.keySet().iterator();

                while (iterator.hasNext()) {
                    // Each pass overwrites the flag, and the loop stops at the first non-null
                    // extra. With extras {a=null, b="x"} it ends false and the result goes to
                    // ShareManager; with no keys it stays true.
                    allEmpty = bundle.get(iterator.next()) == null;
                    if (!allEmpty) {
                        break;
                    }
                }

                if (allEmpty) {
                    notifyFragment();
                } else {
                    ShareManager.onActivityResult(this, requestCode, resultCode, data);
                }
            } else {
                notifyFragment();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void notifyFragment() {
        // The cast relies on fragment holding the LoginFragment from createFragment; if it throws,
        // the catch in onActivityResult logs it.
        if (null != fragment) {
            ((LoginFragment) fragment).refresh();
        }
    }

    @Override
    protected void registerPushListener() {
        // Does not call super; it only stops the shared player and hides the floating window.
        PlayerDelegate.releasePlayer();

        FloatWindowManager.getInstance().dismissFloatWindow();
    }
}
