package com.ixdevex.ppthird.twitter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Shares a text and link through Twitter's web intent when no Twitter app is installed. Takes the
 * extras "mText" and "mTargetUrl"; returns "result" = "success" once the web page has been opened
 * and the user comes back, "cancel" when finished before that, or "error" with "error_message".
 */
public class TwitterShareActivity extends Activity {

    private static final String TWEET_URL = "https://twitter.com/intent/tweet";

    private boolean pageOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            pageOpened = savedInstanceState.getBoolean("pageOpened");
            return;
        }
        String text = getIntent().getStringExtra("mText");
        String url = getIntent().getStringExtra("mTargetUrl");
        Uri.Builder builder = Uri.parse(TWEET_URL).buildUpon();
        if (!TextUtils.isEmpty(text)) {
            builder.appendQueryParameter("text", text);
        }
        if (!TextUtils.isEmpty(url)) {
            builder.appendQueryParameter("url", url);
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
            pageOpened = true;
        } catch (ActivityNotFoundException e) {
            finishWith("error", "no browser to open the tweet page");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user is back from the tweet page.
        if (pageOpened) {
            finishWith("success", null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pageOpened", pageOpened);
    }

    @Override
    public void onBackPressed() {
        finishWith("cancel", null);
    }

    private void finishWith(String result, String errorMessage) {
        Intent data = new Intent();
        data.putExtra("result", result);
        if (errorMessage != null) {
            data.putExtra("error_message", errorMessage);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
