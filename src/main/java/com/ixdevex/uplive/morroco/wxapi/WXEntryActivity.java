/*
 * Empty subclass that takes all of its behaviour from BaseWxEntryActivity and only gives it a
 * class in this package.
 */
package com.ixdevex.uplive.morroco.wxapi;

import unnamed.BaseWxEntryActivity;

public class WXEntryActivity extends BaseWxEntryActivity {

}
