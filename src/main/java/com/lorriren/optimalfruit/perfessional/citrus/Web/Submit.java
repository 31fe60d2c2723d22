package com.lorriren.optimalfruit.perfessional.citrus.Web;

import com.lorriren.optimalfruit.perfessional.citrus.Web.service.SimpleResponse;

import java.io.Serializable;

/**
 * Status reply of a submitting call: Status 115 means success, StatusText is the message for the
 * user. Calls whose reply carries more extend it.
 */
public class Submit implements Serializable {

    private int Status;
    private String StatusText;

    public Submit() {
    }

    public boolean isSuccess() {
        return Status == SimpleResponse.STATUS_SUCCEED;
    }

    public String getStatusText() {
        return StatusText;
    }
}
