/*
 * Maps one user row for both JPA and MyBatis-Plus, so the repository, the mapper and the paging
 * tests all read and write the same columns.
 */
package org.bralarex.business.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 业务实体：JPA 与 MyBatis-Plus 共用一张表
 */
@Entity
@Table(name = "t_user")
@TableName("t_user")
public class User {

    /**
     * The database assigns the id on insert in both frameworks, so it is null until saved and then
     * set on the object.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @TableId(type = IdType.AUTO)
    private Long id;

    private String userName;

    /**
     * Neither constructor sets it.
     */
    private Date createTime;

    public User() {
    }

    public User(String userName) {
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
