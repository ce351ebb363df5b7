/*
 * Base for notification-center fragments, each reporting an integer page type.
 */
package com.ixdevex.uplive.chat.nc;

import com.ixdevex.uplive.base.BaseUpFragment;

public abstract class BaseNotificationCenterFragment extends BaseUpFragment {

    public abstract int getPageType();
}
