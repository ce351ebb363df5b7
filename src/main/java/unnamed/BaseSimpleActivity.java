/*
 * Activity that hosts a single fragment of type T in the fragment_base_simple container, creating
 * it once and finding it again by tag after recreation.
 */
package unnamed;

import android.os.Bundle;

import com.ixdevex.alipay.R;
import com.ixdevex.base.BaseFragment;

/**
 * Base Activity
 * 承载单个Fragment
 */
public abstract class BaseSimpleActivity<T extends BaseFragment> extends BaseActivity {

    private static final String FRAGMENT_TAG = "BaseSimpleActivity_fragment_tag";

    protected T fragment;

    protected abstract T createFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_simple);

        // After a configuration change the fragment manager has already restored the fragment, so
        // looking it up by tag first stops a second copy being added.
        fragment = (T) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_base_simple, fragment, FRAGMENT_TAG).commit();
        }

    }

    protected T getFragment() {
        return fragment;
    }
}
