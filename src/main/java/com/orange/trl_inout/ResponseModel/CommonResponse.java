package com.orange.trl_inout.ResponseModel;

/**
 * The fields every service answer carries: whether the call succeeded and its message.
 */
public class CommonResponse {

    /**
     * No setters: both fields come from the parsed answer and are only read by app code.
     */
    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
