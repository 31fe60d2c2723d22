/*
 * Holds one entry of the user's permission list. Permission.isExe matches an entry by FunctionID,
 * and also by OperateID when an operation is requested. UserID and SortID are carried but not read
 * there.
 */
package com.lorriren.optimalfruit.perfessional.citrus.models.Permission;

public class PermissionObj {
    private int UserID;
    private int FunctionID;
    private int OperateID;
    private int SortID;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getFunctionID() {
        return FunctionID;
    }

    public void setFunctionID(int FunctionID) {
        this.FunctionID = FunctionID;
    }

    public int getOperateID() {
        return OperateID;
    }

    public void setOperateID(int OperateID) {
        this.OperateID = OperateID;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }
}
