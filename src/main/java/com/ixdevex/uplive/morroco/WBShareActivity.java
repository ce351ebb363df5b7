/*
 * Empty subclass that takes all of its behaviour from BaseShareActivity and only gives it a class
 * in this package.
 */
package com.ixdevex.uplive.morroco;

import unnamed.BaseShareActivity;

public class WBShareActivity extends BaseShareActivity {

}
