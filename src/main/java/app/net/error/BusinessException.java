/*
 * Unchecked exception pairing a business error code with its detail text, which also becomes the
 * exception message through super.
 */
package app.net.error;

public class BusinessException extends RuntimeException {

    public int code;
    public String detail;

    public BusinessException(int code, String detail) {
        super(detail);
        this.detail = detail;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
