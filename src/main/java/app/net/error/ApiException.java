/*
 * Carries a failed request's outcome as a checked exception: code holds the failure category its
 * creator passes in, errorCode holds an HTTP status or business code set afterwards, and msg holds
 * the text shown to the user.
 */
package app.net.error;

public class ApiException extends Exception {

    public int code;
    public int errorCode;
    public String msg;

    public ApiException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Leaves msg null and errorCode zero until the setters run.
     */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", errorCode=" + errorCode +
                ", msg='" + msg + '\'' +
                '}';
    }
}
