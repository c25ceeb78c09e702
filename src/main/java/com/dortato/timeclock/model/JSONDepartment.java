package com.dortato.timeclock.model;

import u9.a_2;
import u9.c_2;

/**
 * Department entry in which every field is a wrapper type, so any field can be null.
 * getDefaultDept returns null, not false, when unset.
 */
public class JSONDepartment {
    @c_2("DepartmentId")
    @a_2
    private Integer departmentId;
    @c_2("DeptName")
    @a_2
    private String deptName;

    @c_2("IsDefaultDept")
    @a_2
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
