package com.ixdevex.base;

import android.support.v4.app.Fragment;

/**
 * Root of the app's fragments. Each screen's fragment builds its own view in onCreateView through
 * its page object (see BaseUpFragment), so this class adds nothing to the support Fragment.
 */
public class BaseFragment extends Fragment {
}
