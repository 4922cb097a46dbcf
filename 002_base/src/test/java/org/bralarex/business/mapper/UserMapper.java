/*
 * MyBatis-Plus mapper giving CRUD and paged queries for User rows.
 */
package org.bralarex.business.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.bralarex.business.model.User;

@Mapper
public interface UserMapper extends BaseMapper<User> {
}
