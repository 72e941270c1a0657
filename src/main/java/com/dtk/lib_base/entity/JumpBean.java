/*
 * Serializable, read-only pair of a jump type and a value; an unset type reads as 0.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

public class JumpBean implements Serializable {

    private int jump_type;
    private String jump_value;

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
