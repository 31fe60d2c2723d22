/*
 * Wraps a Resource list, the {"Resource":[]} shape shown for Attachment in
 * CreateQuestionRecordEntity's sample.
 */
package com.lorriren.optimalfruit.perfessional.citrus.consultation.models;

import java.util.List;

public class AttachmentBean {

    private List<ResourceBean> Resource;

    public List<ResourceBean> getResource() {
        return Resource;
    }

    public void setResource(List<ResourceBean> Resource) {
        this.Resource = Resource;
    }

}
