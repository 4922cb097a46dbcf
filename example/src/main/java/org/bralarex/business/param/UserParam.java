/*
 * Request body for POST /example/user; when validated, its single field userName must be
 * non-blank.
 */
package org.bralarex.business.param;

import javax.validation.constraints.NotBlank;

/**
 * 用户参数
 */
public class UserParam {

    /**
     * 用户名
     */
    @NotBlank
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
