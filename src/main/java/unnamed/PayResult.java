package unnamed;


/**
 * Status a pay channel reports, with its payload (a PayInfo receipt after a purchase).
 */
public class PayResult {
    public int statusCode;
    public Object payload;

    public PayResult() {
    }

    public PayResult(int statusCode, Object payload) {
        this.statusCode = statusCode;
        this.payload = payload;
    }
}
