/*
 * Pairs a local File with a profile id. The id starts at 0 rather than null, so an attachment
 * whose id was never set still reports 0.
 */
package com.dortato.staffing.recruitment.models;

import java.io.File;

public class ProfileAttachment {

    private Integer WnTempProfileId = 0;
    private File file;

    public File getFile() {
        return file;
    }

    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
