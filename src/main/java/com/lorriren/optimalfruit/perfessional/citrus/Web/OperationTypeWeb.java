/*
 * Defines a string key and an integer code that marks a create operation.
 */
package com.lorriren.optimalfruit.perfessional.citrus.Web;

public class OperationTypeWeb {
    public static final String OperationType = "OperationType";

    public static final int Create = 0x01;          //创建
}
