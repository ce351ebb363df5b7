package unnamed;

/**
 * A JSON reply body.
 */
public class JsonResponse {
    private String json;

    public JsonResponse() {
    }

    public JsonResponse(String json) {
        this.json = json;
    }

    /** The object under key, read from the JSON body. */
    public JsonWrapper getJsonWrapper(String key) {
        return new JsonWrapper(json).getJsonWrapper(key);
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
