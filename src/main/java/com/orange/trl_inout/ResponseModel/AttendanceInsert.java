package com.orange.trl_inout.ResponseModel;

/**
 * Answer of a punch: data is "<In or Out>-<time>".
 */
public class AttendanceInsert extends CommonResponse {

    /**
     * No setter: the value comes from the parsed answer, not from app code.
     */
    private String data;

    public String getData() {
        return data;
    }
}
