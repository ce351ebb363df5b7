/*
 * Translates one piece of text with an HTTP GET to a Google Translate v2 style endpoint and
 * reports the outcome asynchronously. translate builds the request URL, queues the call on a new
 * OkHttp client and returns at once. The response callback parses the JSON body and passes either
 * the first translation or an IOException to the listener, on an OkHttp worker thread.
 */
package com.ixdevex.pptranslate;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URLEncoder;

import unnamed.Logger;

public class GoogleTranslator {

    /**
     * Sent as the key query parameter of every request.
     */
    private String key = "YOUR_GOOGLE_API_KEY";


    public void translate(final String text, final String from,final String to,final onResponseListener listener){
        try {

            // Only text is URL-encoded. from and to are inserted as given, so they must be plain
            // language codes.
            // The setting uplive.server points it at the translation service of this machine instead.
            String host = System.getProperty("uplive.server", "https://www.googleapis.com");
            String url = host + "/language/translate/v2?key="+key+"&q="+ URLEncoder.encode(text,"UTF-8")+"&target="+to+"&source="+from+"&format=text";

            OkHttpClient client = new OkHttpClient();

            Request request = new Request.Builder().url(url).build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    e.printStackTrace();
                    listener.onError(e);

                }

                @Override
                public void onResponse(Response response) throws IOException {
                    // The whole body is read as a string, and a body that is not a JSON object
                    // reaches the listener as an IOException wrapping the parse error.
                    String body = response.body().string();
                    JsonParser parser = new JsonParser();
                    JsonObject data;
                    try {
                        data = parser.parse(body).getAsJsonObject();
                    } catch (RuntimeException e) {
                        listener.onError(new IOException(e));
                        return;
                    }
                    // When the body holds an error, the listener's onError is called.
                    if (data.get("error") == null) {
                        // Only the first entry of data.translations is used, e.g.
                        // {"data":{"translations":[{"translatedText":"Hola"}]}} yields Hola.
                        String translatedText = data.get("data").getAsJsonObject().get("translations").getAsJsonArray().get(0).getAsJsonObject().get("translatedText").getAsString();
                        listener.onResponse(translatedText);
                    } else {
                        Logger.log(data.get("error").toString());
                        listener.onError(new IOException(data.get("error").toString()));
                    }

                }
            });


        }catch (Exception e){
            // An exception while building or queuing the request is only printed, and the listener
            // gets no callback.
            e.printStackTrace();
        }

    }

    /**
     * Receives the translated text or the error, called from OkHttp's background thread.
     */
    public interface onResponseListener{

        void onResponse(String text);

        void onError(IOException e);

    }


}
