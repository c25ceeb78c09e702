/*
 * Holds one department parsed by Gson: its id, its name, and whether it is the default department.
 */
package com.dortato.timeclock.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSONDepartment {
    @SerializedName("DepartmentId")
    @Expose
    private Integer departmentId;
    @SerializedName("DeptName")
    @Expose
    private String deptName;

    /**
     * Boxed type, so it stays null when the JSON omits the key.
     */
    @SerializedName("IsDefaultDept")
    @Expose
    private Boolean isDefaultDept;

    public Boolean getDefaultDept() {
        return isDefaultDept;
    }

    public void setDefaultDept(Boolean defaultDept) {
        isDefaultDept = defaultDept;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
